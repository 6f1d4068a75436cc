package com.evrimex.colors.oppo.engine;

/**
 * Holds no state, so every instance is interchangeable.
 */
public final class Marker {
}
