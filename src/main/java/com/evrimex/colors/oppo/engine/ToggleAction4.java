/*
 * Function object that writes a fixed value into an integer state when invoked: kind 0 writes 0
 * and any other kind writes 1. It always returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableIntState;

public final class ToggleAction4 implements Supplier2 {
    public final byte kind;
    public final IntegerValueSource state;

    @Override
    public final Object invoke() {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        IntegerValueSource integerValueSource = this.state;
        // The state must be a MutableIntState at runtime, or the cast throws ClassCastException.
        switch (b) {
            case 0:
                ((MutableIntState) integerValueSource).setValue(0);
                break;
            default:
                ((MutableIntState) integerValueSource).setValue(1);
                break;
        }
        return unitValue;
    }

    public ToggleAction4(IntegerValueSource integerValueSource, byte b) {
        this.kind = b;
        this.state = integerValueSource;
    }
}
