/*
 * Restart lambda shared by two icon renderers. The variant byte captured at construction chooses
 * between IconBlockLayout.renderPrimary and renderSecondary. Both renderers receive the same
 * captured action, modifier, enabled flag, brush and config.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DetailLambda implements Function2 {
    public final byte variant;
    public final Action action;
    public final Modifier modifier;
    public final boolean enabled;
    public final BrushHolder brush;
    public final IconConfig config;
    public final int changed;

    @Override // com.evrimex.colors.oppo.engine.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        // Variant 0 selects the primary renderer, and any other value, not only 1, falls through
        // to the secondary one.
        switch (this.variant) {
            case 0: {
                Composer operator = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is the force flag that composables test through dirty & 1, so the
                // restarted renderer runs its body even when nothing it received changed.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconBlockLayout.renderPrimary(this.action, this.modifier, this.enabled, this.brush, this.config, operator, flags);
                return unit;
            }
            default: {
                Composer operator = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconBlockLayout.renderSecondary(this.action, this.modifier, this.enabled, this.brush, this.config, operator, flags);
                return unit;
            }
        }
    }

    public DetailLambda(Action action, Modifier modifier, boolean enabled, BrushHolder brush, IconConfig config, int changed, byte variant) {
        this.variant = variant;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.brush = brush;
        this.config = config;
        this.changed = changed;
    }
}
