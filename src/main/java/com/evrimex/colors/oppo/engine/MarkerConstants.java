/*
 * Provides two preset instances, BLOCK and BUFFER, created once when the class is first loaded.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Holds no state, so every instance is interchangeable.
 */
public final class MarkerConstants extends MarkerBase {
    public static final MarkerConstants BLOCK = new MarkerConstants();
    public static final MarkerConstants BUFFER = new MarkerConstants();
}
