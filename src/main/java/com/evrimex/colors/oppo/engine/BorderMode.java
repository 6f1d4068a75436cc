/*
 * Enumerates five border modes, each carrying a fixed byte code from zero to four in declaration
 * order.
 */
package com.evrimex.colors.oppo.engine;

public enum BorderMode {
    CLAMP(0),
    WRAP(1),
    REFLECT(2),
    REFLECT_101(3),
    CONSTANT(4);
    
    public final byte value;

    BorderMode(int value) {
        this.value = (byte) value;
    }
}
