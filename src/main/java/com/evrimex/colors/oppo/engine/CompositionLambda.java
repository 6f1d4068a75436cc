/*
 * Restart callback for BlendSwitch.StitchTopBar. It stores every argument of one call together
 * with its change and default flags. When the composer later invokes it with a Composer and an
 * Integer, it repeats that call with refreshed flags. Fields are written once in the constructor
 * and only read in invoke.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class CompositionLambda implements Function2 {
    public final Modifier $this_StitchTopBar;
    public final CallbackHandle $allDead;
    public final ValueSource valueSource;
    public final LookupTable $isSelecting;
    public final Alignment.Vertical alignment;
    public final StyleOptions $write;
    public final boolean $compact;
    public final TitleOptions $titleVisible;
    public final SnapPolicy snapPolicy;
    public final Consumer3 content;
    public final int $changed;
    public final byte $changed1;
    public final short $default;

    public CompositionLambda(Modifier modifier, CallbackHandle callbackHandle, ValueSource valueSource, LookupTable lookupTable, Alignment.Vertical horizontal, StyleOptions styleOptions, boolean z, TitleOptions titleOptions, SnapPolicy snapPolicy, Consumer3 consumer3, int i, int i2, int i3) {
        this.$this_StitchTopBar = modifier;
        this.$allDead = callbackHandle;
        this.valueSource = valueSource;
        this.$isSelecting = lookupTable;
        this.alignment = horizontal;
        this.$write = styleOptions;
        this.$compact = z;
        this.$titleVisible = titleOptions;
        this.snapPolicy = snapPolicy;
        this.content = consumer3;
        this.$changed = i;
        // The cast keeps only the low 8 bits of i2, so 300 is stored as 44; the following cast
        // keeps the low 16 bits of i3.
        this.$changed1 = (byte) i2;
        this.$default = (short) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets its lowest bit set before updateChangedFlags. The second
        // word is normalised as stored, and $default is passed on unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        BlendSwitch.StitchTopBar(this.$this_StitchTopBar, this.$allDead, this.valueSource, this.$isSelecting, this.alignment, this.$write, this.$compact, this.$titleVisible, this.snapPolicy, this.content, composer, changedFlags, changedFlags2, this.$default);
        return Unit.INSTANCE;
    }
}
