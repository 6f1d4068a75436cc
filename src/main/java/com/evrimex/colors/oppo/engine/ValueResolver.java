/*
 * Zero-argument function whose kind byte chooses one reading of a ValueSource. Kind 0 gives the
 * resolved current value and kind 1 the progress fraction from the end state to the start state.
 * Kind 2 gives the slot, kind 3 the slot paired with the start value, and any other kind the raw
 * position.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function0;

public final class ValueResolver implements Function0 {
    public final byte kind;

    public final ValueSource source;

    public ValueResolver(ValueSource aetherImageGeom, byte kind) {
        this.kind = kind;
        this.source = aetherImageGeom;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ValueSource valueSource = this.source;
        switch (kind) {
            case 0:
                // A non-null cachedValue wins. Otherwise, a NaN position, or a valueState whose
                // offset is NaN or equals the position, yields the valueState's value. Any other
                // case takes the nearest target to the position, falling back to the valueState's
                // value when there is none.
                Object value = valueSource.cachedValue.getValue();
                if (value == null) {
                    float f = valueSource.positionSource.position();
                    ValueState2 valueState2 = valueSource.valueState;
                    if (!Float.isNaN(f)) {
                        float targetOffset = ((Interpolator) valueSource.slot()).positionOf(valueState2.getValue());
                        if (Float.isNaN(targetOffset) || f == targetOffset) {
                            value = valueState2.getValue();
                        } else {
                            value = ((Interpolator) valueSource.slot()).nearestTarget(f);
                            if (value == null) {
                                value = valueState2.getValue();
                            }
                        }
                    } else {
                        value = valueState2.getValue();
                    }
                }
                return value;
            case 1:
                float endOffset = ((Interpolator) valueSource.slot()).positionOf(valueSource.endState.getValue());
                // The fraction is (position - end) / (start - end). For example, with start 0, end
                // 100 and position 25, it gives (25 - 100) / -100 = 0.75. A NaN or near-zero
                // distance returns 1.
                float totalDistance = ((Interpolator) valueSource.slot()).positionOf(valueSource.startState.getValue()) - endOffset;
                float absTotal = Math.abs(totalDistance);
                if (Float.isNaN(absTotal) || absTotal <= 1.0E-6f) {
                    return 1.0f;
                }
                float fraction = (valueSource.position() - endOffset) / totalDistance;
                // Values within 1e-6 of either end snap to 0 or 1. A NaN fraction passes both
                // tests and is returned as NaN.
                if (fraction < 1.0E-6f)
                    return 0.0f;
                else if (fraction > 0.999999f)
                    return 1.0f;
                else
                    return fraction;
            case 2:
                return valueSource.slot();
            case 3:
                return new AnyPair(valueSource.slot(), valueSource.startState.getValue());
            default:
                // This reads positionSource directly, whereas kind 1 uses valueSource.position().
                return Float.valueOf(valueSource.positionSource.position());
        }
    }
}
