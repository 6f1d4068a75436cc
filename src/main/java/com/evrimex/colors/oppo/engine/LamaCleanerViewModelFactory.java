/*
 * Implements LamaCleanerViewModel.Factory and holds the AppContainer given at construction in a
 * public final field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;

public final class LamaCleanerViewModelFactory implements LamaCleanerViewModel.Factory {
    public final AppContainer container;

    public LamaCleanerViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
