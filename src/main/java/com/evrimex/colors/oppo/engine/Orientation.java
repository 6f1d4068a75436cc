package com.evrimex.colors.oppo.engine;

/**
 * Declaration order fixes the ordinals: Vertical 0, Horizontal 1.
 */
public enum Orientation {
    Vertical, Horizontal;

    Orientation() {
    }
}
