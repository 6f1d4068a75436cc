/*
 * Holds the arguments of one StudioFilterPanel.studioFilterPanel call so Compose can run it again.
 * invoke receives the Composer and an Integer, then replays the stored values with the change
 * flags refreshed.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StudioFilterRenderNode implements BinaryLambda {
    public final int first;
    public final int second;
    public final LayoutBounds bounds;
    public final StorageLocation location;
    public final Modifier modifier;
    public final UnaryFunction callback;
    public final int changed;

    public StudioFilterRenderNode(int first, int second, LayoutBounds bounds, StorageLocation location, Modifier modifier, UnaryFunction callback, int changed) {
        this.first = first;
        this.second = second;
        this.bounds = bounds;
        this.location = location;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 of changed asks the panel to execute instead of skipping;
        // updateChangedFlags then adjusts the flags for the replay.
        StudioFilterPanel.studioFilterPanel(this.first, this.second, this.bounds, this.location, this.modifier, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
