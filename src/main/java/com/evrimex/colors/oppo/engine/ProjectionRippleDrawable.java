package com.evrimex.colors.oppo.engine;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * Ripple drawable that gets a white mask when bounded. An unbounded ripple reports itself
 * as projected while its dirty bounds are computed.
 */
public final class ProjectionRippleDrawable extends RippleDrawable {

    /**
     * Fixed at construction: only a bounded ripple has the white mask layer.
     */
    public final boolean bounded;
    public boolean projecting;
    public RippleCollector collector;

    public ProjectionRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(Color.BLACK), null, bounded ? new ColorDrawable(Color.WHITE) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!bounded) {
            projecting = true;
        }
        // isProjected() reads projecting, so an unbounded ripple reports itself as projected only
        // during this call.
        Rect dirtyBounds = super.getDirtyBounds();
        // Cleared after the call, so isProjected() is false at all other times.
        projecting = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return projecting;
    }
}
