/*
 * Enumerates four constants, NONE and three divider targets, with no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

public enum DividerHitTarget {
    NONE,
    TOP_LINE,
    BOTTOM_LINE,
    INTERVAL_MOVE
}
