/*
 * Captures text, effect settings, a supplier, a modifier, an enabled flag and two small integers.
 * On invoke it passes them all to MineScreens.render together with the given ContentScope.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextLayoutInvoker implements BinaryLambda {
    public final String text;
    public final EffectSettings settings;
    public final Supplier2 supplier;
    public final Modifier modifier;
    public final boolean enabled;
    public final short scale;
    public final byte mode;

    /**
     * scale is narrowed to short and mode to byte, so values outside those ranges are truncated.
     */
    public TextLayoutInvoker(String text, EffectSettings settings, Supplier2 supplier, Modifier modifier, boolean enabled, int scale, int mode) {
        this.text = text;
        this.settings = settings;
        this.supplier = supplier;
        this.modifier = modifier;
        this.enabled = enabled;
        this.scale = (short) scale;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        short s = this.scale;
        MineScreens.render(this.settings, this.text, this.enabled, this.supplier, this.modifier, (ContentScope) obj, RecomposeScopeImplKt.updateChangedFlags(s | 1), this.mode);
        return UnitValue.INSTANCE;
    }
}
