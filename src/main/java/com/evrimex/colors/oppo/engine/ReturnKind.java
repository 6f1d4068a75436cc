/*
 * Each kind's number equals its ordinal, 0 to 3, stored as a byte and widened to int by getNumber.
 */
package com.evrimex.colors.oppo.engine;

public enum ReturnKind implements NumberedEnum {
    RETURNS_CONSTANT(0),
    CALLS(1),
    RETURNS_NOT_NULL(2),
    RETURNS_RESULT_OF(3);
    
    public final byte number;

    private ReturnKind(int i) {
        this.number = (byte) i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
