/*
 * Enumerates five layout phases, including lookahead variants and idle.
 */
package com.evrimex.colors.oppo.engine;

public enum LayoutState2 {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
