/*
 * Restart lambda that calls VideoSurfaceLayout.render again with the stored events, modifier,
 * enabled flag and variant, using the composer it receives as its first argument.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LayoutApplier implements BinaryLambda {
    public final AnamorphicEvents events;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final byte variant;

    public LayoutApplier(AnamorphicEvents anamorphicEvents, Modifier modifier, int i, int i2, int i3) {
        this.events = anamorphicEvents;
        this.modifier = modifier;
        // Kept as a boolean and turned back into 1 or 0 when render is called.
        this.enabled = i != 0;
        this.changed = i2;
        this.variant = (byte) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer scope = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the low bit of the saved changed flags before passing them through
        // updateChangedFlags, as Compose restart lambdas do to force the call to recompose.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        VideoSurfaceLayout.render(events, modifier, enabled ? 1 : 0, scope, updatedFlags, variant);
        return UnitValue.INSTANCE;
    }
}
