/*
 * Implements QuickFilterViewModel.Factory and holds the AppContainer given at construction in a
 * public final field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel;

public final class QuickFilterViewModelFactory implements QuickFilterViewModel.Factory {

    public final AppContainer container;

    public QuickFilterViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
