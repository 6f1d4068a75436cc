/*
 * Maps one input to a result chosen by caseIndex, using a stored float and target object: it fills
 * posture anchors, forwards a drag gesture, builds a SampleSpec, or advances an animation from a
 * frame time. Depending on the case, the float serves as an offset, a gesture value, a spec field
 * or a time divisor.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.DragGestureNode;

public final class ValueMapper implements UnaryFunction {
    public final byte caseIndex;
    public final float scale;
    public final Object target;

    public ValueMapper(float scale, Object target, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.scale = scale;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        byte caseIndex = this.caseIndex;
        Object target = this.target;

        switch (caseIndex) {
            case 0: {
                IntegerValueSource integerValueSource = (IntegerValueSource) target;
                TimedValueList timedValueList = (TimedValueList) input;
                // Anchors: Hidden at the counter's value, Half at that value minus scale, Full at
                // 0; for example, a value of 800 and a scale of 300 give 800, 500 and 0.
                timedValueList.put(PostureState.Hidden, ((CounterState) integerValueSource).getFloatValue());
                timedValueList.put(PostureState.Half, ((CounterState) integerValueSource).getFloatValue() - this.scale);
                timedValueList.put(PostureState.Full, 0.0f);
                return UnitValue.instance;
            }
            case 1: {
                return DragGestureNode.anamorphicBinder(this.scale, (GestureTarget) target, (GestureEvent) input);
            }
            case 2: {
                UnaryFunction bdVar = (UnaryFunction) target;
                SampleInput sampleInput = (SampleInput) input;
                // Calls bdVar twice on the same input, taking primary from the first result and
                // secondary from the second, and sets scale as the third field.
                SampleSpec sampleSpec = new SampleSpec(
                        ((SampleSpec) bdVar.invoke(sampleInput)).primary,
                        ((SampleSpec) bdVar.invoke(sampleInput)).secondary,
                        this.scale,
                        null);
                return sampleSpec;
            }
            default: {
                AnimationObject animationObject = (AnimationObject) target;
                long longValue = (Long) input;
                // While the animation is seeking, frame times are ignored and nothing changes.
                if (!animationObject.isSeeking()) {
                    // The first frame marks the start time of the animation
                    if (animationObject.startTime.getLongValue() == Long.MIN_VALUE) {
                        animationObject.startTime.setLongValue(longValue);
                        ((BooleanState) animationObject.host.runningFlag).setValue(Boolean.TRUE);
                    }
                    long elapsed = longValue - animationObject.startTime.getLongValue();

                    // A positive scale divides elapsed time, so 1000 elapsed with a scale of 2
                    // gives 500; a zero, negative or NaN scale leaves elapsed unscaled and passes
                    // true to onPlayTimeChanged.
                    if (this.scale > 0f && !Float.isNaN(this.scale)) {
                        double d2 = (double) elapsed / (double) this.scale;
                        elapsed = ThrowableFormatter.roundToLong(d2);
                    }
                    animationObject.setPlayTime(elapsed);
                    animationObject.onPlayTimeChanged(elapsed, this.scale <= 0.0f || Float.isNaN(this.scale));
                }
                return UnitValue.instance;
            }
        }
    }

    public ValueMapper(Object target, float scale, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.scale = scale;
    }
}
