/*
 * Captures every argument of a LayoutContent call so that Compose can run the call again later.
 * When invoked with a Composer, it replays the same arguments with adjusted change flags and
 * returns the unit value. Fields are final, so each recomposition sees exactly the values given at
 * construction.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeLayoutAction implements BinaryLambda {
    public final Modifier modifier;
    public final GridScrollController scrollState;
    public final LayoutOptions marker;
    public final ValueSource valueSource;
    public final boolean enabled;
    public final Filter filter;
    public final boolean filterEnabled;
    public final ContentSlot holder;
    public final TextureSpec texture;
    public final TableSpec table;
    public final DensityIndexProvider densityIndex;
    public final UnaryFunction callback;
    /**
     * The caller's changed-flags bitmask. It is re-derived on each invoke rather than passed
     * through as is.
     */
    public final int lookup;
    /**
     * The caller's default-parameter bitmask, passed through updateChangedFlags like the main
     * flags.
     */
    public final int mapper;

    public ComposeLayoutAction(Modifier modifier, GridScrollController scrollState, LayoutOptions marker, ValueSource valueSource, boolean enabled, Filter filter, boolean filterEnabled, ContentSlot holder, TextureSpec texture, TableSpec table, DensityIndexProvider densityIndex, UnaryFunction callback, int lookup, int mapper) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.marker = marker;
        this.valueSource = valueSource;
        this.enabled = enabled;
        this.filter = filter;
        this.filterEnabled = filterEnabled;
        this.holder = holder;
        this.texture = texture;
        this.table = table;
        this.densityIndex = densityIndex;
        this.callback = callback;
        this.lookup = lookup;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked for null; its integer value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the force bit, so LayoutContent recomposes instead of skipping. For
        // example, a stored value of 0b100 becomes 0b101 before the update.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.lookup | 1);
        int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.mapper);
        LayoutContentKt.LayoutContent(this.modifier, this.scrollState, this.marker, this.valueSource, this.enabled, this.filter, this.filterEnabled, this.holder, this.texture, this.table, this.densityIndex, this.callback, composer, updatedFlags, updatedDefaults);
        return UnitValue.INSTANCE;
    }
}
