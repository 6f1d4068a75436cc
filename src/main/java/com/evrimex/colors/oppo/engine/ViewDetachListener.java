/*
 * Disposes a raster target once the watched view leaves its window, and does so only once.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    public final View attachedView;
    public final RasterAccess target;

    public ViewDetachListener(View attachedView, RasterAccess target) {
        this.attachedView = attachedView;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // The listener removes itself first, so a later reattach and detach of the same view
        // cannot dispose the target a second time.
        this.attachedView.removeOnAttachStateChangeListener(this);
        this.target.dispose();
    }
}
