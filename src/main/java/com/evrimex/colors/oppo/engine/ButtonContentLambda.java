/*
 * Composable lambda that, when invoked with a composer, passes its captured items, collector,
 * modifier, enabled flag and scale to PadExpandLayout.layout and then returns the shared unit
 * value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ButtonContentLambda implements BinaryLambda {

    public final Modifier modifier;

    public final List items;

    public final UnaryFunction collector;

    public final boolean enabled;

    public final float scale;

    /**
     * Any nonzero enabled value counts as true, and invoke turns the boolean back into 1 or 0 for
     * the layout call.
     */
    public ButtonContentLambda(List items, UnaryFunction collector, Modifier modifier, int enabled, float scale, int size) {
        this.items = items;
        this.collector = collector;
        this.modifier = modifier;
        this.enabled = enabled != 0;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        Composer operator = (Composer) composer;
        ((Integer) changedInt).getClass();
        // The changed flags passed on are derived from a fixed constant, not from the caller's
        // changedInt.
        int flags = RecomposeScopeImplKt.updateChangedFlags(25009);
        PadExpandLayout.layout(items, collector, modifier, enabled ? 1 : 0, scale, operator, flags);

        return UnitValue.INSTANCE;
    }
}
