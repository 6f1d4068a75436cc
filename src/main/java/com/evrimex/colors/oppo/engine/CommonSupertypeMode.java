/*
 * Two-value mode flag, SUPERTYPE or COMMON; the enum carries no data.
 */
package com.evrimex.colors.oppo.engine;

public enum CommonSupertypeMode {
    SUPERTYPE,
    COMMON,
    ;

    CommonSupertypeMode() {
    }
}
