package com.evrimex.colors.oppo.engine;

/**
 * Empty type with no fields or methods.
 */
public final class Range {}
