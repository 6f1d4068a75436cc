/*
 * Implements TextReplaceViewModel.Factory, keeping the AppContainer passed at construction in a
 * public final field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.textreplace.vm.TextReplaceViewModel;

public final class TextReplaceViewModelFactory implements TextReplaceViewModel.Factory {

    public final AppContainer container;

    public TextReplaceViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
