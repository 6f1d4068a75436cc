/*
 * Captures two longs, a boolean, a TrackerStyle and base flags, and on invoke forwards them with
 * the supplied Composer to anamorphicTracker.anamorphicBlock, returning UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds the render arguments so they can be passed along once a composer is supplied.
 */
public final class TrackerRenderAction implements BinaryLambda {
    public final long first;
    public final long second;
    public final boolean flag;
    public final TrackerStyle radiance;
    public final int flags;

    /**
     * Stores each argument unchanged; flags is read only in invoke, where 1 is ORed in.
     */
    public TrackerRenderAction(long first, long second, boolean flag, TrackerStyle radiance, int flags) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.radiance = radiance;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        // composerObj must be a ComposerHandle, otherwise the cast throws ClassCastException.
        final Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The low bit is always forced on top of the flags given at construction.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        androidx.compose.material3.anamorphicTracker.anamorphicBlock(this.first, this.second, this.flag, this.radiance, composer, changed);
        return UnitValue.INSTANCE;
    }
}
