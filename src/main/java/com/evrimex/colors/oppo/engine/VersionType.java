/*
 * Enum of version kinds numbered 0 to 2; each number is stored as a byte and returned widened to
 * int.
 */
package com.evrimex.colors.oppo.engine;

public enum VersionType implements NumberedEnum {
    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);

    public final byte number;

    VersionType(int number) {
        this.number = (byte) number;
    }

    @Override
    public int getNumber() {
        return this.number;
    }
}
