/*
 * Stores every argument of one WatermarkComposables.render call so it can be replayed later as a
 * two-argument lambda. When it is invoked with a Composer, it calls render again with the same
 * stored values and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CodecRenderAction implements BinaryLambda
{
    public final String codec;
    public final UnaryFunction collector;
    public final Supplier2 detector;
    public final Modifier modifier;
    public final String estimator;
    public final String factor;
    public final String filter;
    public final byte frame;

    public CodecRenderAction(
            String codec,
            UnaryFunction collector,
            Supplier2 detector,
            Modifier modifier,
            String estimator,
            String factor,
            String filter,
            int frame,
            int i)
    {
        // The trailing int parameter is never stored or read.
        this.codec = codec;
        this.collector = collector;
        this.detector = detector;
        this.modifier = modifier;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
        // Narrowing keeps only the low eight bits, so a frame of 300 is stored as 44.
        this.frame = (byte) frame;
    }

    @Override
    public final Object invoke(Object o, Object o1)
    {
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer operator = (Composer) o;
        ((Integer) o1).getClass();
        // The second argument is only cast to Integer and otherwise ignored. The flags passed on
        // always come from the constant 1, not from the caller.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        WatermarkComposables.render(codec, collector, detector, modifier, estimator,
                factor, filter, frame, operator, changedFlags);
        return UnitValue.INSTANCE;
    }
}
