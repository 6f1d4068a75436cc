/*
 * Implements RelightViewModel.Factory, storing the AppContainer passed in as a public final field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.relight.vm.RelightViewModel;

public final class RelightViewModelFactory implements RelightViewModel.Factory {

    public final AppContainer container;

    public RelightViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
