/*
 * Stores one complete argument list for SliderComposable.render so the Compose runtime can run
 * that call again when its restart scope is invalidated. render builds it at the end of each pass
 * with the values it actually used. After the defaults branch it therefore carries the default
 * paint, sizes, colors and remembered factories rather than the caller's.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CodecLambda implements BinaryLambda {
    public final Modifier modifier;
    public final PickerController range;
    public final float startValue;
    public final float endValue;
    /**
     * Colors are kept as packed long values, the form in which render receives them.
     */
    public final long startColor;
    public final float thickness;
    public final long endColor;
    public final float cornerRadius;
    public final ComposePaint paint;
    public final Orientation5 orientation;
    public final UnaryFunction trackFactory;
    public final Supplier2 thumbFactory;
    public final Supplier2 labelFactory;

    public CodecLambda(Modifier modifier, PickerController range, float startValue, float endValue, long startColor, float thickness,
                       long endColor, float cornerRadius, ComposePaint paint, Orientation5 orientation,
                       UnaryFunction trackFactory, Supplier2 thumbFactory, Supplier2 labelFactory, int changed) {
        this.modifier = modifier;
        this.range = range;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startColor = startColor;
        this.thickness = thickness;
        this.endColor = endColor;
        this.cornerRadius = cornerRadius;
        this.paint = paint;
        this.orientation = orientation;
        this.trackFactory = trackFactory;
        this.thumbFactory = thumbFactory;
        this.labelFactory = labelFactory;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Each replay passes updateChangedFlags(7), a fixed mask, whatever the Integer argument
        // holds; that argument is only cast-checked.
        SliderComposable.render(this.modifier, this.range, this.startValue, this.endValue, this.startColor, this.thickness, this.endColor, this.cornerRadius, this.paint, this.orientation, this.trackFactory, this.thumbFactory, this.labelFactory, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return UnitValue.INSTANCE;
    }
}
