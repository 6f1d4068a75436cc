/*
 * Replays a ControlRow.content call during recomposition. The constructor captures every argument,
 * and invoke sends them back in the same order with the composer and an updated change mask,
 * followed by kernel as the last argument.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart body that recomposes ControlRow with the captured arguments.
 */
public final class ControlRowLambda implements BinaryLambda {
    public final byte index;
    public final float fraction;
    public final String label;
    public final Modifier modifier;
    public final Supplier2 slot1;
    public final Supplier2 slot2;
    public final Supplier2 slot3;
    public final Supplier2 slot4;
    public final boolean active;
    public final boolean checked;
    public final boolean enabled;
    public final short kernel;
    /**
     * Holds index before narrowing; invoke turns this value, not the byte field, into the change
     * mask.
     */
    private final int changedFlags;

    /**
     * Parameter order differs from field order; kernel reaches ControlRow.content after the mask,
     * already narrowed to short.
     */
    public ControlRowLambda(Modifier modifier, String label, float fraction, boolean enabled, boolean checked, boolean active, Supplier2 slot1, Supplier2 slot2, Supplier2 slot3, Supplier2 slot4, int index, int kernel) {
        this.modifier = modifier;
        this.label = label;
        this.fraction = fraction;
        this.enabled = enabled;
        this.checked = checked;
        this.active = active;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        // index is narrowed to byte and kernel to short, so values outside those ranges wrap, for
        // example 300 becomes 44.
        this.index = (byte) index;
        this.kernel = (short) kernel;
        // With index 300 the byte field is 44, but changedFlags stays 300, so invoke passes
        // updateChangedFlags(301).
        this.changedFlags = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer running the recomposition, or the cast throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set on the full index value before updateChangedFlags; obj2 is only
        // checked for null.
        ControlRow.content(this.modifier, this.label, this.fraction, this.enabled, this.checked, this.active, this.slot1, this.slot2, this.slot3, this.slot4, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.kernel);
        return UnitValue.INSTANCE;
    }
}
