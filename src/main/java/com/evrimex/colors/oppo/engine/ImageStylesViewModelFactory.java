/*
 * Implements ImageStylesViewModel.Factory, storing the AppContainer it receives in a public final
 * field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.styles.ImageStylesViewModel;

public final class ImageStylesViewModelFactory implements ImageStylesViewModel.Factory {
    public final AppContainer container;

    public ImageStylesViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
