package com.evrimex.colors.oppo.engine;

/**
 * Declares no fields or methods; only the implicit default constructor exists.
 */
public final class EmptyHolder {}
