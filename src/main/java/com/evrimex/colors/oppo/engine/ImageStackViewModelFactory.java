/*
 * Implements ImageStackViewModel.Factory and keeps the AppContainer passed to the constructor in a
 * public field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.ui.stack.ImageStackViewModel;

public final class ImageStackViewModelFactory implements ImageStackViewModel.Factory {
    public final AppContainer container;

    public ImageStackViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
