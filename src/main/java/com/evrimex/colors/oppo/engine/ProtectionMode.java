/*
 * Two protection choices, intensity and skin protection, as enum constants with no extra state.
 */
package com.evrimex.colors.oppo.engine;

public enum ProtectionMode {
    INTENSITY,
    SKIN_PROTECTION;

    ProtectionMode() {
    }
}
