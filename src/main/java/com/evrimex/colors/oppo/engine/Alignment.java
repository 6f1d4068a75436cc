/*
 * Seven placement modes: none, centered, the four edges, and rotation.
 */
package com.evrimex.colors.oppo.engine;

public enum Alignment {
    NONE,
    CENTER,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    ROTATE;

    Alignment() {
    }
}
