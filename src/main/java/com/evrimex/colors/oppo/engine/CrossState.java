/*
 * Three-valued state with crossed, not-crossed and collapsed cases and no behaviour of its own.
 */
package com.evrimex.colors.oppo.engine;

public enum CrossState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
