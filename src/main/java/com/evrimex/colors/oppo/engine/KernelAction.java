/*
 * Applies an exposure adjustment to a PropertySetter receiver: invoke clamps value into range,
 * wraps it with steps and range in a ProgressBarRange, and returns Unit.
 */
package com.evrimex.colors.oppo.engine;

public final class KernelAction implements UnaryFunction {
    public final float value;
    public final FloatRange range;
    public final int steps;

    public KernelAction(float value, int steps, FloatRange range) {
        this.value = value;
        this.range = range;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object receiver) {
        ExposureAdjuster.adjust((PropertySetter) receiver,
                new ProgressBarRange(((Number) MathUtils.clamp
                        (this.value, this.range)).floatValue(), this.steps, this.range));
        return UnitValue.INSTANCE;
    }
}
