/*
 * Zero-argument click action that writes its stored index into an integer state holder and returns
 * the shared unit value. RadioGroupContent remembers one of these per option, so tapping an option
 * stores that option's position.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableIntState;

public final class CounterSetAction implements Supplier2 {
    public final byte mode;
    public final int index;
    public final IntegerValueSource counter;

    public CounterSetAction(int i, IntegerValueSource counterState, byte mode) {
        this.mode = mode;
        this.index = i;
        this.counter = counterState;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        IntegerValueSource counter = this.counter;
        int i = this.index;
        // Every mode branch performs the same write, so the mode byte does not change the result.
        // The holder must be a MutableIntState, or the cast throws ClassCastException when the
        // action runs.
        switch (mode) {
            case 0:
                ((MutableIntState) counter).setValue(i);
                return unit;
            case 1:
                ((MutableIntState) counter).setValue(i);
                return unit;
            case 2:
                ((MutableIntState) counter).setValue(i);
                return unit;
            default:
                ((MutableIntState) counter).setValue(i);
                return unit;
        }
    }
}
