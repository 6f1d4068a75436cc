/*
 * Captures every argument of one composable call so it can be re-invoked later with a Composer as
 * a two-argument lambda. The constructor stores the values. invoke passes them back unchanged to
 * the codec's anamorphic method along with the supplied composer.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;

public final class CodecEffectInvoker implements BinaryLambda {
    public final androidx.compose.material3.anamorphicPixel codec;
    public final boolean collector;
    public final boolean detector;
    public final MarkerOne engine;
    public final Modifier estimator;
    public final bp7 shape;
    public final Shape pathProvider;
    public final float frame;
    public final float grid;
    public final int flags;
    public final short index;

    /**
     * index is narrowed to a short, so values outside the short range wrap before being passed on.
     */
    public CodecEffectInvoker(androidx.compose.material3.anamorphicPixel codec, boolean collector, boolean detector, MarkerOne engine, Modifier estimator, bp7 shape, Shape pathProvider, float frame, float grid, int flags, int index) {
        this.codec = codec;
        this.collector = collector;
        this.detector = detector;
        this.engine = engine;
        this.estimator = estimator;
        this.shape = shape;
        this.pathProvider = pathProvider;
        this.frame = frame;
        this.grid = grid;
        this.flags = flags;
        this.index = (short) index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer operator = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is ORed into the stored flags before updateChangedFlags, so every
        // re-invocation passes that bit set, whatever flags were captured.
        this.codec.anamorphic(this.collector, this.detector, this.engine, this.estimator, this.shape, this.pathProvider, this.frame, this.grid, operator, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.index);
        return UnitValue.INSTANCE;
    }
}
