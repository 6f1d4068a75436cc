/*
 * Captures every argument of one ArcDrawer.draw call and replays that call when invoked with a
 * Composer, so the same draw can run again later. The stored fields never change, but the changed
 * flags are refreshed on each replay.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AttenuationFunction2 implements BinaryLambda {
    public final Supplier2 fillType;
    public final Modifier modifier;
    public final long firstColor;
    public final float firstSize;
    public final long secondColor;
    public final boolean enabled;
    public final float secondSize;
    public final int changedFlags;
    public final byte defaultFlags;

    public AttenuationFunction2(Supplier2 fillType, Modifier modifier, long firstColor, float firstSize, long secondColor, int enabled, float secondSize, int changedFlags, int defaultFlags) {
        this.fillType = fillType;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.firstSize = firstSize;
        this.secondColor = secondColor;
        // Any nonzero int counts as enabled; invoke turns it back into 1 or 0 before drawing.
        this.enabled = enabled != 0;
        this.secondSize = secondSize;
        this.changedFlags = changedFlags;
        // Only the low 8 bits are kept, so 0x105 is stored as 5.
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only checked for null; its value is unused.
        Composer simplePass = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit marks the flags as forced for this call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ArcDrawer.draw(fillType, modifier, firstColor, firstSize, secondColor, enabled ? 1 : 0, secondSize, simplePass, updatedFlags, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
