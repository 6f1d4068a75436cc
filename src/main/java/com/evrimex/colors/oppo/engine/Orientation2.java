package com.evrimex.colors.oppo.engine;

/**
 * Ordinals follow declaration order: Horizontal is 0 and Vertical is 1.
 */
public enum Orientation2 {
    Horizontal,
    Vertical;
}
