/*
 * Handles one wrapped key event for a float range and reports through Boolean.TRUE or FALSE
 * whether it acted. Event type 2 moves one component of a value pair built from initialDelay and
 * accelerationRate. The step is one hundredth of the range span, and the key decides whether the
 * pair steps up, steps down, moves ten steps or jumps to a limit. The pair is clamped, packed with
 * anamorphicBuffer and sent to onRepeat as a PackedRange. Event type 1 with a handled key only
 * runs onPress. Any other event, or any event while repeatEnabled is false, returns FALSE.
 */
package com.evrimex.colors.oppo.engine;

import android.view.KeyEvent;

import androidx.compose.material3.anamorphicStage;
import kotlin.ranges.RangesKt;

public final class KeyRepeatHandler implements UnaryFunction {

    public final boolean repeatEnabled;
    public final FloatBounds range;
    public final boolean reversed;
    /**
     * Selects which component moves: the first, which starts at initialDelay, when true, and the
     * second, which starts at accelerationRate, when false.
     */
    public final boolean accelerate;
    public final float accelerationRate;
    public final UnaryFunction onRepeat;
    public final float initialDelay;
    /**
     * May be null, in which case a type 1 event is still consumed without a call.
     */
    public final Supplier2 onPress;

    public KeyRepeatHandler(boolean repeatEnabled, FloatBounds range, boolean reversed, boolean accelerate,
            float accelerationRate, UnaryFunction onRepeat, float initialDelay, Supplier2 onPress) {
        this.repeatEnabled = repeatEnabled;
        this.range = range;
        this.reversed = reversed;
        this.accelerate = accelerate;
        this.accelerationRate = accelerationRate;
        this.onRepeat = onRepeat;
        this.initialDelay = initialDelay;
        this.onPress = onPress;
    }

    @Override
    public Object invoke(Object event) {
        // The event must be a KeyEventWrapper, or the cast throws.
        KeyEvent nativeEvent = ((KeyEventWrapper) event).keyEvent;
        FloatBounds charRange = this.range;
        float start = charRange.start;
        float end = charRange.end;

        boolean enabled = this.repeatEnabled;

        if (!enabled) {
            return Boolean.FALSE;
        }

        int type = CodecUtils.keyEventType(nativeEvent);

        KeyActionTypes.Companion.getClass();

        if (type == 2) {
            // Step size: a range from 0 to 50 gives 0.5.
            float totalRange = Math.abs(end - start) / 100.0F;

            // Reversal swaps which keys of each pair add the step and which subtract it.
            int dirMultiplier = this.reversed ? -1 : 1;

            boolean accelerate = this.accelerate;
            float delay = this.initialDelay;
            float accelRate = this.accelerationRate;
            UnaryFunction ch = this.onRepeat;

            if (accelerate) {
                // The first component is clamped between range start and accelerationRate, so it
                // cannot pass the second. With start 0, accelerationRate 30, initialDelay 29.8 and
                // step 0.5, stepping up gives 30.3, which is clamped to 30.
                FloatBounds fRange = new FloatBounds(start, accelRate);

                // Key codes sit in the upper 32 bits: 22/21 arrows, 92/93 page up/down, 122/123 home/end.
                long keyInt = ((long) nativeEvent.getKeyCode() << 32);

                LongEquality.Companion.getClass();

                if (LongEquality.areEqual(keyInt, 94489280512L) || LongEquality.areEqual(keyInt, -4294967313179869184L)) {
                    long packed = anamorphicStage.anamorphicBuffer(
                            ((Number) MathUtils.coerceIn(dirMultiplier * totalRange + delay, fRange)).floatValue(), accelRate);
                    ch.invoke(new PackedRange(packed));
                    return Boolean.TRUE;
                }
                if (LongEquality.areEqual(keyInt, 90194313216L) || LongEquality.areEqual(keyInt, -4294967308884901888L)) {
                    long packed = anamorphicStage.anamorphicBuffer(
                            ((Number) MathUtils.coerceIn(delay - dirMultiplier * totalRange, fRange)).floatValue(), accelRate);
                    ch.invoke(new PackedRange(packed));
                    return Boolean.TRUE;
                }
                // RangesKt.coerceIn(10, 1, 10) is always 10, so these keys move ten steps at once.
                // A step of 0.5 moves 5.
                if (LongEquality.areEqual(keyInt, 395136991232L) || LongEquality.areEqual(keyInt, -4294967326064771072L)) {
                    long packed = anamorphicStage.anamorphicBuffer(
                            ((Number) MathUtils.coerceIn(RangesKt.coerceIn(10, 1, 10) * totalRange + delay, fRange)).floatValue(),
                            accelRate);
                    ch.invoke(new PackedRange(packed));
                    return Boolean.TRUE;
                }
                if (LongEquality.areEqual(keyInt, 399431958528L) || LongEquality.areEqual(keyInt, -4294967330359738368L)) {
                    long packed = anamorphicStage.anamorphicBuffer(
                            ((Number) MathUtils.coerceIn(delay - RangesKt.coerceIn(10, 1, 10) * totalRange, fRange)).floatValue(),
                            accelRate);
                    ch.invoke(new PackedRange(packed));
                    return Boolean.TRUE;
                }
                // Jumps the first component to range start; no clamp is needed.
                if (LongEquality.areEqual(keyInt, 523986010112L) || LongEquality.areEqual(keyInt, -4294967317474836480L)) {
                    long packed = anamorphicStage.anamorphicBuffer(start, accelRate);
                    ch.invoke(new PackedRange(packed));
                    return Boolean.TRUE;
                }
                // Sets the first component equal to the second, leaving the two equal.
                if (LongEquality.areEqual(keyInt, 528280977408L) || LongEquality.areEqual(keyInt, -4294967321769803776L)) {
                    long packed = anamorphicStage.anamorphicBuffer(accelRate, accelRate);
                    ch.invoke(new PackedRange(packed));
                    return Boolean.TRUE;
                }
                // An unhandled key returns FALSE and does not call onRepeat.
                return Boolean.FALSE;
            }

            else {
                // The second component is clamped between initialDelay and range end, so it cannot
                // drop below the first.
                FloatBounds fDelayRange = new FloatBounds(delay, end);

                long keyIntDelay = ((long) nativeEvent.getKeyCode() << 32);

                LongEquality.Companion.getClass();

                if (LongEquality.areEqual(keyIntDelay, 94489280512L) || LongEquality.areEqual(keyIntDelay, -4294967313179869184L)) {
                    long nf = anamorphicStage.anamorphicBuffer(delay,
                            ((Number) MathUtils.coerceIn(dirMultiplier * totalRange + accelRate, fDelayRange)).floatValue());
                    ch.invoke(new PackedRange(nf));
                    return Boolean.TRUE;
                }
                if (LongEquality.areEqual(keyIntDelay, 90194313216L) || LongEquality.areEqual(keyIntDelay, -4294967308884901888L)) {
                    long nf = anamorphicStage.anamorphicBuffer(delay,
                            ((Number) MathUtils.coerceIn(accelRate - dirMultiplier * totalRange, fDelayRange)).floatValue());
                    ch.invoke(new PackedRange(nf));
                    return Boolean.TRUE;
                }
                if (LongEquality.areEqual(keyIntDelay, 395136991232L) || LongEquality.areEqual(keyIntDelay, -4294967326064771072L)) {
                    long nf = anamorphicStage.anamorphicBuffer(delay,
                            ((Number) MathUtils.coerceIn(RangesKt.coerceIn(10, 1, 10) * totalRange + accelRate, fDelayRange))
                                    .floatValue());
                    ch.invoke(new PackedRange(nf));
                    return Boolean.TRUE;
                }
                if (LongEquality.areEqual(keyIntDelay, 399431958528L) || LongEquality.areEqual(keyIntDelay, -4294967330359738368L)) {
                    long nf = anamorphicStage.anamorphicBuffer(delay,
                            ((Number) MathUtils.coerceIn(accelRate - RangesKt.coerceIn(10, 1, 10) * totalRange, fDelayRange))
                                    .floatValue());
                    ch.invoke(new PackedRange(nf));
                    return Boolean.TRUE;
                }
                if (LongEquality.areEqual(keyIntDelay, 523986010112L) || LongEquality.areEqual(keyIntDelay, -4294967317474836480L)) {
                    // Moves the second component down to the first.
                    long nf = anamorphicStage.anamorphicBuffer(delay, delay);
                    ch.invoke(new PackedRange(nf));
                    return Boolean.TRUE;
                }
                if (LongEquality.areEqual(keyIntDelay, 528280977408L) || LongEquality.areEqual(keyIntDelay, -4294967321769803776L)) {
                    // Moves the second component to range end.
                    long nf = anamorphicStage.anamorphicBuffer(delay, end);
                    ch.invoke(new PackedRange(nf));
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }

        if (type == 1) {
            long keyInt = ((long) nativeEvent.getKeyCode() << 32);

            LongEquality.Companion.getClass();

            // These are the same twelve values tested in the type 2 branches. Any other key is
            // left unhandled.
            if (!LongEquality.areEqual(keyInt, 94489280512L) && !LongEquality.areEqual(keyInt, -4294967313179869184L)
                    && !LongEquality.areEqual(keyInt, 90194313216L) && !LongEquality.areEqual(keyInt, -4294967308884901888L)
                    && !LongEquality.areEqual(keyInt, 523986010112L) && !LongEquality.areEqual(keyInt, -4294967317474836480L)
                    && !LongEquality.areEqual(keyInt, 528280977408L) && !LongEquality.areEqual(keyInt, -4294967321769803776L)
                    && !LongEquality.areEqual(keyInt, 395136991232L) && !LongEquality.areEqual(keyInt, -4294967326064771072L)
                    && !LongEquality.areEqual(keyInt, 399431958528L) && !LongEquality.areEqual(keyInt, -4294967330359738368L)) {
                return Boolean.FALSE;
            }

            Supplier2 handler = this.onPress;

            if (handler != null) {
                handler.invoke();
            }
            return Boolean.TRUE;
        }
        // Event types other than 1 and 2 are never consumed.
        return Boolean.FALSE;
    }
}
