/*
 * Five vignette adjustment parameters, ordered AMOUNT through HIGHLIGHTS by ordinal.
 */
package com.evrimex.colors.oppo.engine;

public enum VignetteParam {
    AMOUNT,
    MIDPOINT,
    FEATHER,
    ROUNDNESS,
    HIGHLIGHTS
}
