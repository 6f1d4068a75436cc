/*
 * Stores the nine arguments of a ComposeRenderer.render call so that the call can be replayed
 * later as a two-argument lambda. Each invoke renders again with the stored values and the
 * Composer it is given, then returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeInvoker implements BinaryLambda {
    public final String title;
    public final float weight;
    public final byte variant;
    public final String subtitle;
    public final UnaryFunction onAction;
    public final Normalizer normalizer;
    public final int mode;
    public final Modifier modifier;
    public final int flags;

    public ComposeInvoker(String title2, float weight2, String subtitle2, UnaryFunction onAction2, Normalizer normalizer2, int mode2, Modifier modifier2, int flags2, int variant2) {
        this.title = title2;
        this.weight = weight2;
        this.subtitle = subtitle2;
        this.onAction = onAction2;
        this.normalizer = normalizer2;
        this.mode = mode2;
        this.modifier = modifier2;
        this.flags = flags2;
        // The narrowing cast keeps only the low 8 bits, so values outside -128..127 wrap; for
        // example, 300 is stored as 44.
        this.variant = (byte) variant2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).getClass();
        // The stored flags get bit 0 set before they go through updateChangedFlags; for example,
        // flags 4 becomes 5.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeRenderer.render(this.title, this.weight, this.subtitle, this.onAction, this.normalizer, this.mode, this.modifier, (Composer) p1, newFlags, this.variant);
        return UnitValue.INSTANCE;
    }
}
