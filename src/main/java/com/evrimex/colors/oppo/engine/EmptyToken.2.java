package com.evrimex.colors.oppo.engine;

/**
 * Holds no fields or methods; it serves only as a type.
 */
public final class EmptyToken {}
