/*
 * Composable callback bound to fixed gradient arguments. When it is invoked with a Composer and an
 * Integer, it renders GradientPanel with the stored text, scale, transform, options and mode, then
 * returns the Unit value.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class GradientBinaryLambda implements BinaryLambda {
    public final String text;
    public final float scale;
    public final UnaryFunction transform;
    public final GradientOptions lookup;
    public final byte mode;

    public GradientBinaryLambda(String text, float scale, UnaryFunction transform, GradientOptions lookup, int index, int mode) {
        this.text = text;
        this.scale = scale;
        this.transform = transform;
        this.lookup = lookup;
        // The int mode is narrowed to a byte, so values outside -128..127 wrap; for example, 200
        // becomes -56.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer operator = (Composer) o;
        ((Integer) o1).getClass();
        // The Integer argument is only cast and null-checked. The flags passed to the panel come
        // from updateChangedFlags(7) instead.
        int scalar = RecomposeScopeImplKt.updateChangedFlags(7);
        renrevik.ui.image.tools.gradient.GradientPanel.show(text, scale, transform, lookup, operator, scalar, mode);
        return UnitValue.INSTANCE;
    }
}
