/*
 * Enumerates three class-id encodings, each carrying a byte number (0, 1 or 2) that getNumber()
 * widens to an int.
 */
package com.evrimex.colors.oppo.engine;

public enum ClassIdEncoding implements NumberedEnum {
    NONE(0),
    INTERNAL_TO_CLASS_ID(1),
    DESC_TO_CLASS_ID(2);
    
    public final byte number;

    private ClassIdEncoding(int number) {
        this.number = (byte) number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
