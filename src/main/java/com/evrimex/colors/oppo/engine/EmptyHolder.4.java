package com.evrimex.colors.oppo.engine;

/**
 * Holds no state, so instances differ only by identity.
 */
public final class EmptyHolder {}
