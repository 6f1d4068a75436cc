/*
 * Implements ImageCuttingViewModel.Factory, holding the AppContainer passed at construction in a
 * public final field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel;

public final class ImageCuttingViewModelFactory implements ImageCuttingViewModel.Factory {
    public final AppContainer container;

    public ImageCuttingViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
