/*
 * Pairs an AngleHolder started at 1.0f with a Compose MutableState offset whose first value is
 * u94(0L).
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

public final class ScaleState {
    public final AngleHolder angle = new AngleHolder(1.0f);
    public final MutableState offset;

    public ScaleState() {
        Offset.Companion.getClass();
        this.offset = StateFactory.createState(new u94(0L));
    }
}
