/*
 * Marks whether a value is uncomputed, being computed, or hit recursion.
 */
package com.evrimex.colors.oppo.engine;

public enum ComputationState {
    NOT_COMPUTED,
    COMPUTING,
    RECURSION_WAS_DETECTED;

    ComputationState() {
    }
}
