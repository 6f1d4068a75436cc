/*
 * Enum with two constants, AT_LEAST and EXACT, and no other state.
 */
package com.evrimex.colors.oppo.engine;

public enum ScanMode {
    AT_LEAST,
    EXACT;

    ScanMode() {
    }
}
