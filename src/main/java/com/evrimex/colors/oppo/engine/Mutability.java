/*
 * Two-state flag marking something as read-only or mutable.
 */
package com.evrimex.colors.oppo.engine;

public enum Mutability {
    READ_ONLY,
    MUTABLE;

    Mutability() {
    }
}
