/*
 * Keeps every argument of one ControlModifier.Region call so the composition runtime can rerun it
 * on restart. invoke receives the composer and an Integer, checks the Integer for null without
 * using its value, and calls Region again with the stored values. It always returns Unit.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CropQuantizer implements BinaryLambda {
    public final String text;
    public final EffectSettings effectSettings;
    public final boolean enabled;
    public final float radius;
    public final Supplier2 onDone;
    public final short flags;
    public final byte mode;

    /**
     * The flags are narrowed to a short and the mode to a byte, so values wider than 16 or 8 bits
     * lose their upper bits.
     */
    public CropQuantizer(String str, EffectSettings textSettings, boolean visible, float radius, Supplier2 onDone, int flags, int mode) {
        this.text = str;
        this.effectSettings = textSettings;
        this.enabled = visible;
        this.radius = radius;
        this.onDone = onDone;
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer compositionOperator = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 forces the restarted call to run its body instead of skipping.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ControlModifier.Region(this.text, this.effectSettings, this.enabled, this.radius, this.onDone, compositionOperator, updatedFlags, this.mode);
        return Unit.INSTANCE;
    }
}
