/*
 * Defers one call to BlockRenderer.render. The constructor captures every argument except the
 * BoxMeasurePolicy and the changed flags. invoke, called later with the policy and a boxed
 * Integer, supplies the policy and builds the flags from holder instead of from its own second
 * argument. The fields are final, so every invoke on one instance repeats the same render
 * arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds the ten render arguments so BlockRenderer.render can run later, once a BoxMeasurePolicy is
 * supplied.
 */
public final class BlockRendererInvoker implements BinaryLambda {
    public final int codec;
    public final androidx.compose.runtime.internal.ComposableLambda collector;
    public final Modifier modifier;
    public final long engine;
    public final long estimator;
    public final float factor;
    public final androidx.compose.runtime.internal.ComposableLambda filter;
    public final androidx.compose.runtime.internal.ComposableLambda frame;
    public final ContentMeasurer grid;
    public final int holder;

    /**
     * Stores each argument as given, without checks, so a null reaches render unchanged. The
     * parameter order matches the field order and render's leading parameters.
     */
    public BlockRendererInvoker(int i, androidx.compose.runtime.internal.ComposableLambda ComposableLambdaImpl, Modifier modifier, long j, long j2, float f, androidx.compose.runtime.internal.ComposableLambda radianceUnit2, androidx.compose.runtime.internal.ComposableLambda radianceUnit3, ContentMeasurer contentMeasurer, int i2) {
        this.codec = i;
        this.collector = ComposableLambdaImpl;
        this.modifier = modifier;
        this.engine = j;
        this.estimator = j2;
        this.factor = f;
        this.filter = radianceUnit2;
        this.frame = radianceUnit3;
        this.grid = contentMeasurer;
        this.holder = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException for anything but a BoxMeasurePolicy. The unboxing on
        // the next line throws NullPointerException for a null second argument. Both happen before
        // render runs.
        BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) obj;
        ((Integer) obj2).intValue();
        // holder | 1 forces the lowest bit on, e.g. 4 becomes 5 while 5 stays 5.
        BlockRenderer.render(this.codec, this.collector, this.modifier, this.engine, this.estimator, this.factor, this.filter, this.frame, this.grid, boxMeasurePolicy, RecomposeScopeImplKt.updateChangedFlags(this.holder | 1));
        return UnitValue.INSTANCE;
    }
}
