package com.evrimex.colors.oppo.engine;

/**
 * Declares a final class with no fields or methods.
 */
public final class EmptyHolder55 {}
