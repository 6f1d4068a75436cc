package com.evrimex.colors.oppo.engine;

/**
 * Empty final class with no fields or methods, used only as a type.
 */
public final class EmptyMarker9 {}
