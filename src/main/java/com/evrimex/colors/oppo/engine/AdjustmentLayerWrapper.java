/*
 * Holds every argument of one ItemComposable.content call so that call can be replayed later with
 * a composer. When invoked, it null-checks the incoming change flags but does not use them. It
 * sets bit 0 of the stored flags, merges them through FlagMath.mergeChanged and calls content
 * again with the captured values.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class AdjustmentLayerWrapper implements BinaryLambda {
    public final float elevation;
    public final Modifier modifier;
    public final boolean painterxVector;
    public final TenLongTable painter;
    public final ScalarUtils active;
    public final Shape activeContainerColor;
    public final UnaryFunction inactiveContainerColor;
    public final ItemOptions inactiveContainerElevation;
    public final int shape;
    public final boolean elevationoverlay;
    public final int changed;
    public final short defaults;

    public AdjustmentLayerWrapper(float elevation, Modifier modifier, boolean painterxVector, TenLongTable painter,
                                  ScalarUtils active, Shape activeContainerColor, UnaryFunction inactiveContainerColor,
                                  ItemOptions inactiveContainerElevation, int shape, boolean elevationoverlay, int changed, int defaults) {
        this.elevation = elevation;
        this.modifier = modifier;
        this.painterxVector = painterxVector;
        this.painter = painter;
        this.active = active;
        this.activeContainerColor = activeContainerColor;
        this.inactiveContainerColor = inactiveContainerColor;
        this.inactiveContainerElevation = inactiveContainerElevation;
        this.shape = shape;
        this.elevationoverlay = elevationoverlay;
        this.changed = changed;
        // Narrowing to short keeps only the low 16 bits, so 0x10001 becomes 1.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer operator = (Composer) composer;
        ((Integer) changedFlags).getClass();
        // Bit 0 is forced on, so a stored changed value of 4 becomes 5 before merging.
        int updatedChanged = FlagMath.mergeChanged(this.changed | 1);
        ItemComposable.content(this.elevation,
                this.modifier, this.painterxVector,
                this.painter, this.active, this.activeContainerColor,
                this.inactiveContainerColor, this.inactiveContainerElevation, this.shape,
                this.elevationoverlay, operator, updatedChanged, this.defaults);
        // Returns UnitValue.INSTANCE whatever content emitted.
        return UnitValue.INSTANCE;
    }
}
