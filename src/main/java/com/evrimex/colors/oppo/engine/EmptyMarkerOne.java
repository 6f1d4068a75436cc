package com.evrimex.colors.oppo.engine;

/**
 * Declares no fields or methods, so instances differ only by type.
 */
public final class EmptyMarkerOne {
}
