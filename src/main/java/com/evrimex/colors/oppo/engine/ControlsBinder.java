/*
 * Wraps one captured set of slider arguments as a two-argument callback, so that a composer can
 * later call SliderControls.slider with exactly those values.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import renrevik.ui.camera.colors.ui.controls.SliderControls;
import androidx.compose.runtime.Composer;

public final class ControlsBinder implements BinaryLambda {
    public final BinaryLambda content;
    public final UnaryFunction engine;
    public final float frame;
    public final Supplier2 holder;
    public final String label;
    public final Modifier modifier;
    public final float tracker;

    /**
     * The trailing int is accepted but never stored; only the seven other values are kept, and
     * each later invoke passes them on as they are.
     */
    public ControlsBinder(float f, float f2, String str, BinaryLambda binaryLambda, Modifier modifier, UnaryFunction unaryFunction, Supplier2 supplier2, int i) {
        this.frame = f;
        this.tracker = f2;
        this.label = str;
        this.content = binaryLambda;
        this.modifier = modifier;
        this.engine = unaryFunction;
        this.holder = supplier2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument is ignored, and the changed flags passed on are always computed from
        // the constant 1, whatever the caller supplies.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SliderControls.slider(this.frame, this.tracker, this.label, this.content, this.modifier, this.engine, this.holder, composer, changed);
        return UnitValue.INSTANCE;
    }
}
