/*
 * Handles a drag of one thumb of a two-value slider: variant 0 moves the end value and any other
 * variant moves the start value. The raw float is clamped to the range, snapped to the nearest
 * step when steps are set, and compared with the current value. If the value moved, the pivot
 * callback runs and true is returned. The new pair is emitted through outChannel only when it
 * differs from the current pair.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ranges.RangesKt;

public final class SliderValueSnapper implements UnaryFunction {
    public final byte variant;
    /**
     * Supplies the step counts and the current start and end values, which are read fresh on each
     * call.
     */
    public final ActionTarget holder;
    public final FloatRange operation;
    public final UnaryFunction outChannel;
    public final Supplier2 pivot;

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        boolean changed = true;
        Supplier2 pivot = this.pivot;
        UnaryFunction outChannel = this.outChannel;
        ActionTarget holder = this.holder;
        FloatRange operation = this.operation;
        switch (variant) {
            // Moves the end value while the start value stays as it is.
            case 0:
                {
                    float value = (Float) obj;
                    float min = operation.min;
                    float max = operation.max;
                    float snapped = RangesKt.coerceIn(value, min, max);
                    int steps = holder.stepCount();
                    AngleHolder start = holder.startValue;
                    AngleHolder end = holder.endValue;
                    // With 3 steps over 0 to 1, the candidates are 0, 0.25, 0.5, 0.75 and 1, which
                    // is steps + 2 points including both ends. A value of 0.6 snaps to 0.5.
                    if (steps > 0) {
                        int last = holder.stepCount() + 1;
                        if (last >= 0) {
                            float distance = Float.POSITIVE_INFINITY;
                            float nearest = snapped;
                            int step = 0;
                            // Snap to the nearest of the evenly spaced steps
                            while (true) {
                                float candidate = StreamCloser.lerp(min, max,
                                        (float) step / (holder.stepCount() + 1));
                                float delta = candidate - snapped;
                                // Using <= lets the later candidate win a tie: 0.625 lies 0.125
                                // from both 0.5 and 0.75, so it snaps to 0.75.
                                if (Math.abs(delta) <= distance) {
                                    distance = Math.abs(delta);
                                    nearest = candidate;
                                }
                                if (step == last) {
                                    snapped = nearest;
                                    break;
                                }
                                step++;
                            }
                        }
                    }
                    // If the end value is unchanged, the method returns false without emitting
                    // anything or calling pivot.
                    if (snapped == end.getValue()) {
                        changed = false;
                    } else {
                        // anamorphicBuffer combines start and the snapped end into one long, which
                        // is compared with the same call on the current pair.
                        long packed = androidx.compose.material3.anamorphicStage.anamorphicBuffer(start.getValue(),
                                snapped);
                        if (packed
                                != androidx.compose.material3.anamorphicStage.anamorphicBuffer(start.getValue(),
                                end.getValue())) {
                            // Emits only when the combined pair differs from the current one,
                            // while pivot still runs whenever the value moved.
                            outChannel.invoke(new ValueChange(packed));
                        }
                        if (pivot != null) {
                            pivot.invoke();
                        }
                    }
                    return changed;
                }
            // Mirrors variant 0 for the start thumb: it reads stepCountAlt and keeps the end value
            // fixed.
            default:
                {
                    float value = (Float) obj;
                    float min = operation.min;
                    float max = operation.max;
                    float snapped = RangesKt.coerceIn(value, min, max);
                    int steps = holder.stepCountAlt();
                    AngleHolder end = holder.endValue;
                    AngleHolder start = holder.startValue;
                    if (steps > 0) {
                        int last = holder.stepCountAlt() + 1;
                        if (last >= 0) {
                            float distance = Float.POSITIVE_INFINITY;
                            float nearest = snapped;
                            int step = 0;
                            // Snap to the nearest of the evenly spaced steps
                            while (true) {
                                float candidate = StreamCloser.lerp(min, max,
                                        (float) step / (holder.stepCountAlt() + 1));
                                float delta = candidate - snapped;
                                if (Math.abs(delta) <= distance) {
                                    distance = Math.abs(delta);
                                    nearest = candidate;
                                }
                                if (step == last) {
                                    snapped = nearest;
                                    break;
                                }
                                step++;
                            }
                        }
                    }
                    // Here the comparison is against the start value, since the start thumb is the
                    // one being moved.
                    if (snapped == start.getValue()) {
                        changed = false;
                    } else {
                        // The snapped value takes the first position, and the current end value
                        // fills the second.
                        long packed = androidx.compose.material3.anamorphicStage.anamorphicBuffer(snapped,
                                end.getValue());
                        if (packed
                                != androidx.compose.material3.anamorphicStage.anamorphicBuffer(start.getValue(),
                                end.getValue())) {
                            outChannel.invoke(new ValueChange(packed));
                        }
                        if (pivot != null) {
                            pivot.invoke();
                        }
                    }
                    return changed;
                }
        }
    }

    /**
     * The parameters come in the order range, target, output, pivot; pivot may be null, which
     * simply skips the callback.
     */
    public SliderValueSnapper(FloatRange floatRange, ActionTarget actionTarget, UnaryFunction unaryFunction,
            Supplier2 supplier2, byte variant) {
        this.variant = variant;
        this.operation = floatRange;
        this.holder = actionTarget;
        this.outChannel = unaryFunction;
        this.pivot = supplier2;
    }
}
