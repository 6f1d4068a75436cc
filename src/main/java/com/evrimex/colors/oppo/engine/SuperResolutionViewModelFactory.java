/*
 * Implements SuperResolutionViewModel.Factory and holds the AppContainer received by its
 * constructor in a public final field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.aigc.vm.SuperResolutionViewModel;

public final class SuperResolutionViewModelFactory
        implements SuperResolutionViewModel.Factory {

    public final AppContainer container;

    public SuperResolutionViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
