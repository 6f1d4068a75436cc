/*
 * Enumerates four callable member kinds, each keeping a fixed byte number from 0 to 3 that
 * getNumber returns as an int.
 */
package com.evrimex.colors.oppo.engine;

public enum CallableMemberKind implements NumberedEnum {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final byte number;

    CallableMemberKind(int number) {
        this.number = (byte) number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
