package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods; only the type itself can carry meaning.
 */
public final class EmptyMarker {}
