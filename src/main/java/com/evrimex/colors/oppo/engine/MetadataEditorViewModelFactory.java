/*
 * Implements MetadataEditorViewModel.Factory and keeps the AppContainer given to its constructor
 * in a public final field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.metadata.MetadataEditorViewModel;

public final class MetadataEditorViewModelFactory implements MetadataEditorViewModel.Factory {
    public final AppContainer container;

    public MetadataEditorViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
