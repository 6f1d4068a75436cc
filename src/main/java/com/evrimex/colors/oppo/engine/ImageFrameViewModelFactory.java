/*
 * Implements ImageFrameViewModel.Factory, keeping the AppContainer given to its constructor as a
 * public final field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.frame.frame.ImageFrameViewModel;

public final class ImageFrameViewModelFactory implements ImageFrameViewModel.Factory {
    public final AppContainer container;

    public ImageFrameViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
