/*
 * Forwards a press position to ColorSliderKt.updateOffset along with the start coordinates, haptic
 * handle, value holder and int source captured at construction. invoke takes a PressGestureScope,
 * a packed Offset and a Continuation, builds a fresh instance with the same captured values,
 * stores the offset on it and runs invokeSuspend at once. invokeSuspend rethrows a failed result
 * and then calls updateOffset. Neither method suspends, and both return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.PressGestureScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.functions.Function3;

public final class PressGestureContinuation4 extends ArityContinuation implements Function3 {

    public final float startX;
    public final float startY;
    public final HapticFeedback haptic;
    public final ValueHolder4 valueHolder;
    public final IntegerValueSource intSource;
    public long packedValue;

    public PressGestureContinuation4(float startX, float startY, HapticFeedback haptic, ValueHolder4 valueHolder, IntegerValueSource intSource, Continuation continuation) {
        super(3, continuation);
        this.startX = startX;
        this.startY = startY;
        this.haptic = haptic;
        this.valueHolder = valueHolder;
        this.intSource = intSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PressGestureScope scope = (PressGestureScope) obj;
        long packedValue = ((Offset) obj2).packedValue;
        // A new instance per call keeps each event's offset separate; packedValue must be set
        // before invokeSuspend reads it.
        PressGestureContinuation4 continuation = new PressGestureContinuation4(this.startX, this.startY, this.haptic, this.valueHolder, this.intSource, (Continuation) obj3);
        continuation.packedValue = packedValue;
        UnitValue unitValue = UnitValue.INSTANCE;
        continuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only the upper half of the packed offset is read below; the lower 32 bits are not used
        // in this method.
        long j = this.packedValue;
        ResultKt.throwOnFailure(result);

        // The x coordinate is stored in the upper 32 bits of the packed offset.
        ColorSliderKt.updateOffset(this.startX, this.startY, this.haptic, this.valueHolder, this.intSource, Float.intBitsToFloat((int) ((j >> 32) & 4294967295L)));

        return UnitValue.INSTANCE;
    }
}
