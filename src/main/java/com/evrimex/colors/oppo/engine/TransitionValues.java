/*
 * Groups the values one transition animates: offset, target and visible as Compose MutableState,
 * scale and alpha as AngleHolder, with updateOffset handing a new long offset and the offset state
 * to EngineHelpers.setOffset.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;

/**
 * Observable transition state. It starts with a zero offset, scale 1, alpha 0, no target and not
 * visible.
 */
public final class TransitionValues {
    public final AngleHolder alpha;
    public final MutableState offset;
    public final AngleHolder scale;
    public final MutableState target;
    public final MutableState visible;

    public TransitionValues() {
        Offset.Companion.getClass();
        this.offset = StateFactory.create(new Offset(0L));
        this.scale = new AngleHolder(1.0f);
        this.alpha = new AngleHolder(0.0f);
        this.target = StateFactory.create(null);
        this.visible = StateFactory.create(false);
        StateFactory.create(null);
    }

    /**
     * j is passed on unchanged; no range check is made here.
     */
    public final void updateOffset(long j) {
        EngineHelpers.setOffset(j, this.offset);
    }
}
