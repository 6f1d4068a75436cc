/*
 * Lists six tone adjustments, from exposure through blacks, in declaration order.
 */
package com.evrimex.colors.oppo.engine;

public enum ToneControl {
    EXPOSURE,
    CONTRAST,
    HIGHLIGHTS,
    SHADOWS,
    WHITES,
    BLACKS
}
