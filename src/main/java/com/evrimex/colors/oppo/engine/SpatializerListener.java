/*
 * Adapts a Runnable to Android's spatializer state listener, running it whenever availability or
 * the enabled state changes. The new boolean is ignored, so the callback learns only that
 * something changed.
 */
package com.evrimex.colors.oppo.engine;

import android.media.Spatializer;

public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final Runnable callback;

    public SpatializerListener(Runnable runnable) {
        this.callback = runnable;
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        this.callback.run();
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        this.callback.run();
    }
}
