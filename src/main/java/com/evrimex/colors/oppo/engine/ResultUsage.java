/*
 * Three result-usage levels, each storing its number as a byte returned by getNumber.
 */
package com.evrimex.colors.oppo.engine;

public enum ResultUsage implements NumberedEnum {
    UNSPECIFIED(0),
    MUST_USE(1),
    EXPLICITLY_IGNORABLE(2);

    public final byte number;

    ResultUsage(int i) {
        this.number = (byte) i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
