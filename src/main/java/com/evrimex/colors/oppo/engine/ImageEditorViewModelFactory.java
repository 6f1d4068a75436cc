/*
 * Implements ImageEditorViewModel.Factory and stores the AppContainer it is built with in a public
 * final field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel;

public final class ImageEditorViewModelFactory implements ImageEditorViewModel.Factory {
    public final AppContainer container;

    public ImageEditorViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
