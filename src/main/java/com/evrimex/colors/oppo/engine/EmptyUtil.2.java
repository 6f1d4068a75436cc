package com.evrimex.colors.oppo.engine;

/**
 * Declares no fields or methods, so instances hold no state.
 */
public final class EmptyUtil {}
