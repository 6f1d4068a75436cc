/*
 * Enum with two constants, Lsq2 and Impulse.
 */
package com.evrimex.colors.oppo.engine;

public enum DifferentialMode {
    Lsq2, Impulse;
}
