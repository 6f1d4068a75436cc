/*
 * Three scope levels, each storing its number 0, 1 or 2 as a byte that getNumber returns widened
 * to int.
 */
package com.evrimex.colors.oppo.engine;

public enum ScopeLevel implements NumberedEnum {
    CLASS(0),
    PACKAGE(1),
    LOCAL(2);

    public final byte number;

    ScopeLevel(int number) {
        this.number = (byte) number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
