package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods, so instances differ only by identity.
 */
public final class EmptyMarker {}
