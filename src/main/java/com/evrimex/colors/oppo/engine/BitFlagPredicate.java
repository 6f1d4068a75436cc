package com.evrimex.colors.oppo.engine;

public final class BitFlagPredicate extends BitField {
    public BitFlagPredicate(int i, int i2) {
        super(i, i2);
    }

    // True when the bit at this field's index is set in the value
    @Override
    public final Boolean test(int value) {
        // Shift binds tighter than &, and Java uses only the low five bits of bit.
        return (1 << bit & value) != 0;
    }
}
