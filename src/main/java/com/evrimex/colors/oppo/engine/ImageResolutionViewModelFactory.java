/*
 * Implements ImageResolutionViewModel.Factory and holds the AppContainer received by its
 * constructor in a public final field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.ui.resolution.ImageResolutionViewModel;

public final class ImageResolutionViewModelFactory implements ImageResolutionViewModel.Factory {

    public final AppContainer container;

    public ImageResolutionViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
