package com.evrimex.colors.oppo.engine;

/**
 * Declares no fields or methods, so instances differ only by type.
 *
 * Holds no state or behaviour. All instances are interchangeable.
 */
public final class EmptyMarkerOne {
}
