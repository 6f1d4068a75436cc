/*
 * Captures the arguments of one ColorAdjustRenderer.bind call so Compose can replay it: the
 * constructor stores them, and invoke, given a Composer, calls bind again with the same values and
 * returns the Unit instance. Passing frame | 1 through updateChangedFlags sets the low changed
 * bit, marking the rerun as forced.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

public final class AttenuationInvoker implements Function2 {
    public final Action action;
    public final Modifier modifier;
    public final Shape pathProvider;
    public final long engine;
    public final long estimator;
    public final FloatRect factor;
    public final androidx.compose.runtime.internal.ComposableLambda filter;
    public final int frame;
    public final byte grid;

    public AttenuationInvoker(Action action, Modifier modifier, Shape pathProvider, long engine, long estimator, FloatRect factor, androidx.compose.runtime.internal.ComposableLambda filter, int frame, int grid) {
        this.action = action;
        this.modifier = modifier;
        this.pathProvider = pathProvider;
        this.engine = engine;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
        this.frame = frame;
        // grid is narrowed to a byte, so only its low eight bits reach bind; for example 257
        // becomes 1.
        this.grid = (byte) grid;
    }

    @Override // com.evrimex.colors.oppo.engine.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored, and obj must be a Composer or this cast throws
        // ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ColorAdjustRenderer.bind(this.action, this.modifier, this.pathProvider, this.engine, this.estimator, this.factor, this.filter, composer, RecomposeScopeImplKt.updateChangedFlags(this.frame | 1), this.grid);
        return UnitValue.INSTANCE;
    }
}
