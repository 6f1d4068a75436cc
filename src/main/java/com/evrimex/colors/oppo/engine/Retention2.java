/*
 * Enum of three constants with ordinals RUNTIME 0, BINARY 1 and SOURCE 2.
 */
package com.evrimex.colors.oppo.engine;

public enum Retention2 {
    RUNTIME,
    BINARY,
    SOURCE;

    Retention2() {
    }
}
