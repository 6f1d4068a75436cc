package com.evrimex.colors.oppo.engine;

/**
 * Abstract and empty, so it serves only as a base type.
 */
public abstract class AbstractPlaceholder {}
