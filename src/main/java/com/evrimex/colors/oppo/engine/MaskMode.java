/*
 * Numbers four mask modes from zero to three, and exposes each code as an int through getNumber.
 */
package com.evrimex.colors.oppo.engine;

public enum MaskMode implements NumberedEnum {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);
    
    public final byte value;

    MaskMode(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
