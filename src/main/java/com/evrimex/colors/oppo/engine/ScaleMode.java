/*
 * Defines an enum with exactly two constants, FILL and FIT.
 */
package com.evrimex.colors.oppo.engine;

public enum ScaleMode {
    FILL,
    FIT;

    ScaleMode() {
    }
}
