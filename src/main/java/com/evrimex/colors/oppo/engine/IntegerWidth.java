/*
 * Two widths, each storing its constructor argument narrowed to a byte code.
 */
package com.evrimex.colors.oppo.engine;

public enum IntegerWidth {
    UNSIGNED_8(1),
    BINARY_16(2);

    public final byte code;

    IntegerWidth(int i) {
        this.code = (byte) i;
    }
}
