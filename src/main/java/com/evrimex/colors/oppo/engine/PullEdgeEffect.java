/*
 * An EdgeEffect that keeps a pixels-per-dp factor taken from the context's density and a
 * pullDistance field. Each absorb, pull and release override resets pullDistance to zero and then
 * hands off to the platform behavior.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.widget.EdgeEffect;

public final class PullEdgeEffect extends EdgeEffect {
    public final float dpInPixels;
    /**
     * Starts at 0, and each override in this class sets it back to 0.
     */
    public float pullDistance;

    public PullEdgeEffect(Context context) {
        super(context);
        // Density times 1.0f gives the pixel size of one dp; for example, a density of 2.75 stores
        // 2.75.
        this.dpInPixels = androidx.compose.ui.unit.AndroidDensity_androidKt.Density(context).getDensity() * 1.0f;
    }

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(int i) {
        this.pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }
}
