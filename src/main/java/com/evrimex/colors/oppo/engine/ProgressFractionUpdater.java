/*
 * A coroutine body that maps a value's position inside a range onto 0..maxValue and writes the
 * result to a setter, unless a skip flag is set. invoke builds a fresh copy through create with
 * the same captured values, runs its invokeSuspend at once and returns Unit.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ProgressFractionUpdater extends ArityContinuation
implements Function2 {
    public final ValueSetter skipState;
    public final float $maxValue;
    public final RangeLookup $range;
    public final float $value;
    public final ValueSetter setter;

    public ProgressFractionUpdater(ValueSetter valueSetter, float f, ValueSetter valueSetter2, RangeLookup rangeLookup, float f2, Continuation continuation) {
        super(2, continuation);
        this.setter = valueSetter;
        this.$value = f;
        this.skipState = valueSetter2;
        this.$range = rangeLookup;
        this.$maxValue = f2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ValueSetter valueSetter = this.setter;
        float f = this.$value;
        ValueSetter valueSetter2 = this.skipState;
        RangeLookup rangeLookup = this.$range;
        float f2 = this.$maxValue;
        return new ProgressFractionUpdater(valueSetter, f, valueSetter2, rangeLookup, f2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ProgressFractionUpdater updater = (ProgressFractionUpdater) this.create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // While skipState holds true, nothing is written.
        if (!(Boolean) this.skipState.getValue()) {
            // The range must be a RangeBounds, or this cast throws.
            RangeBounds rangeBounds = (RangeBounds) this.$range;
            float start = rangeBounds.start;
            float f2 = rangeBounds.end - start;
            // Normalized position of the value within the range
            float fraction = RangesKt.coerceIn(f2 == 0.0F ? 0.0F : (this.$value - start) / f2, 0.0F, 1.0F);
            // The clamped fraction goes to StreamCloser.lerp with 0 and maxValue as its ends.
            Float f6 = Float.valueOf(StreamCloser.lerp(0.0F, this.$maxValue, fraction));
            this.setter.setValue(f6);
        }
        return Unit.INSTANCE;
    }
}
