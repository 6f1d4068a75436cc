/*
 * Callback that shares an integer state across its modes: kind 0 stores a horizontal offset
 * computed from a packed size, and any other kind reads that offset back as a packed position.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.math.MathKt;
import androidx.compose.runtime.MutableIntState;

public final class DensityOffsetFunction implements UnaryFunction {
    public final byte kind;
    public final float offset;
    public final IntegerValueSource state;

    public DensityOffsetFunction(float offset, IntegerValueSource state, byte kind) {
        this.kind = kind;
        this.offset = offset;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object object) {
        switch (this.kind) {
            case 0:
                // The high 32 bits hold the width, so this yields round(offset) minus width: width
                // 200 and offset 50.4 give -150.
                final int alignmentOffset = -((int) (((PackedSize) object).packedValue >> 32) - MathKt.roundToInt(this.offset));
                ((MutableIntState) this.state).setIntValue(alignmentOffset);
                return UnitValue.INSTANCE;

            default:
                int current = ((MutableIntState) this.state).getIntValue();
                // Puts state plus round(offset) in the high 32 bits and leaves the low half zero,
                // so -150 and 50 give x -100, y 0.
                long packed = (long) (MathKt.roundToInt(this.offset) + current) << 32;
                return new IntOffsetPair(packed);
        }
    }
}
