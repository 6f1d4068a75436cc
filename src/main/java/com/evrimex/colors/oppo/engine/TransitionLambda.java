/*
 * Restart callback for StitchScreenKt.StitchScreen. It keeps one call's id, modifier, composable
 * content and change flags, then replays that call with the Composer it is given.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TransitionLambda implements Function2 {
    public final int $id;
    public final Modifier $modifier;
    public final ComposableLambda $this_StitchFab;
    public final short $changed;

    public TransitionLambda(int i, Modifier modifier, ComposableLambda composableLambda, int i2) {
        this.$id = i;
        this.$modifier = modifier;
        this.$this_StitchFab = composableLambda;
        // Only the low 16 bits of i2 are kept, so 70000 is stored as 4464.
        this.$changed = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest flag bit before normalising with updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        StitchScreenKt.StitchScreen(this.$id, this.$modifier, this.$this_StitchFab, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
