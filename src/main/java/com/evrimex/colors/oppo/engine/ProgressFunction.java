/*
 * Float filter that applies a delta to a target in one of two modes, chosen by the constructor
 * used. Mode 0 adds the delta to a ValueHolder's value without bounds and reports the whole delta
 * as consumed. Mode 1 clamps the result to a ColorState holder's range and reports only the part
 * that was applied.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.FloatState;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ProgressFunction implements AnamorphicFilter {
    public final byte mode;
    public final FloatTarget target;
    public final Object source;

    public ProgressFunction(FloatTarget target, ValueHolder source) {
        this.mode = 0;
        this.target = target;
        this.source = source;
    }

    @Override
    public final float apply(float delta) {
        byte mode = this.mode;
        FloatTarget target = this.target;
        Object source = this.source;
        switch (mode) {
            case 0:
                FloatTarget.setMagnitude(target, ((ValueHolder) source).state.getValue() + delta);
                return delta;
            default: {
                ValueHolder holder = ((ColorState) source).holder;
                FloatState state = holder.state;
                // Clamp the new value into the holder's range and report how much was consumed
                float limited = MathUtils.clamp((Float.isNaN(state.getValue()) ? 0.0F : state.getValue()) + delta,
                        ((ClosedFloatingPointRange) holder.getRange()).getMin(),
                        ((ClosedFloatingPointRange) holder.getRange()).getMax());
                // Consumed is measured against the raw current value. For example, with value 0.9,
                // range 0..1 and delta 0.3, limited is 1.0 and consumed is 0.1.
                float consumed = limited - holder.state.getValue();
                FloatTarget.setMagnitude(target, limited);
                return consumed;
            }
        }
    }

    public ProgressFunction(ColorState source, FloatTarget target) {
        this.mode = 1;
        this.source = source;
        this.target = target;
    }
}
