/*
 * Performs a deferred reset of the image squeezer's download state followed by the tracker
 * callback, as a supplier that yields the unit value.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.squeezer.ImageSqueezerViewModel;

public final class ResetDownloadAction implements Supplier2 {
    public final byte mode;
    public final ImageSqueezerViewModel viewModel;
    public final Tracker tracker;

    public ResetDownloadAction(ImageSqueezerViewModel imageSqueezerViewModel, Tracker tracker, byte b) {
        this.mode = b;
        this.viewModel = imageSqueezerViewModel;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        Tracker tracker = this.tracker;
        ImageSqueezerViewModel imageSqueezerViewModel = this.viewModel;
        // Every mode value takes the same path: reset the view model first, then invoke the
        // tracker, then return the unit value.
        switch (b) {
            case 0:
                imageSqueezerViewModel.resetDownloadState();
                tracker.invoke();
                return unitValue;
            default:
                imageSqueezerViewModel.resetDownloadState();
                tracker.invoke();
                return unitValue;
        }
    }
}
