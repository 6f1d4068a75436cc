package com.evrimex.colors.oppo.engine;

/**
 * Declares no members; any use depends on the type alone.
 */
public final class EmptyTimeSource {}
