/*
 * Enum with two constants, Restart and Reverse, at ordinals 0 and 1.
 */
package com.evrimex.colors.oppo.engine;

public enum RepeatMode {
    Restart,
    Reverse;
}
