/*
 * Four modalities, each storing a byte equal to its ordinal and returning it widened to int.
 */
package com.evrimex.colors.oppo.engine;

public enum Modality2 implements NumberedEnum {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    public final byte number;

    Modality2(int number) {
        this.number = (byte) number;
    }

    @Override
    public int getNumber() {
        return this.number;
    }
}
