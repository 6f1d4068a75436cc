/*
 * Sets up a PropertySetter for one of the two values in an ActionTarget: it may mark the setter
 * disabled, sets its text to the value rounded to two decimals, and installs a SliderValueSnapper.
 * The mode byte chooses the value, and the same byte goes to the snapper.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.math.MathKt;

public final class PercentageLabelAction implements UnaryFunction
{
    public PercentageLabelAction(
            boolean flag,
            ActionTarget target,
            Normalizer normalizer,
            UnaryFunction labelFunction,
            Supplier2 supplier,
            byte mode)
    {
        this.mode = mode;
        this.flag = flag;
        this.target = target;
        this.normalizer = normalizer;
        this.labelFunction = labelFunction;
        this.supplier = supplier;
    }

    public final byte mode;
    public final boolean flag;
    public final ActionTarget target;
    public final Normalizer normalizer;
    public final UnaryFunction labelFunction;
    public final Supplier2 supplier;

    @Override
    public final Object invoke(Object o)
    {
        // Mode 0 selects firstValue. Every other mode, not only 1, falls through to the default
        // branch and selects secondValue.
        byte mode = this.mode;
        UnitValue u = UnitValue.INSTANCE;
        boolean flag = this.flag;

        switch (mode)
        {
            case 0:
            {
                PropertySetter setter = (PropertySetter) o;
                // A false flag marks the setter disabled before its text and handler are set. A
                // true flag leaves the setter's enabled state as it was.
                if (!flag)
                {
                    ExposureAdjuster.markDisabled(setter);
                }

                ActionTarget target = this.target;
                // For example, 0.456 becomes 45.6, which rounds to 46 and divides back to 0.46, so
                // the text is "0.46".
                ExposureAdjuster.setValueText(
                        setter,
                        String.valueOf(MathKt.roundToInt(target.firstValue.floatValue() * 100.0f) / 100.0f)
                );
                // Passing 0 here ties the snapper to the same firstValue that this branch
                // displays.
                ExposureAdjuster.setValueHandler(setter, new SliderValueSnapper(
                        normalizer,
                        target,
                        labelFunction,
                        supplier,
                        (byte) 0
                ));

                return u;
            }
            default:
            {
                PropertySetter setter = (PropertySetter) o;
                if (!flag)
                {
                    ExposureAdjuster.markDisabled(setter);
                }

                ActionTarget target = this.target;
                ExposureAdjuster.setValueText(
                        setter,
                        String.valueOf(MathKt.roundToInt(target.secondValue.floatValue() * 100.0f) / 100.0f)
                );
                // Passing 1 here matches the secondValue shown above, even when mode is some other
                // nonzero byte.
                ExposureAdjuster.setValueHandler(setter, new SliderValueSnapper(
                        normalizer,
                        target,
                        labelFunction,
                        supplier,
                        (byte) 1
                ));

                return u;
            }
        }
    }
}
