/*
 * Implements AnimeViewModel.Factory and keeps the AppContainer given to its constructor in a
 * public final field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.aigc.vm.AnimeViewModel;

public final class AnimeViewModelFactory implements AnimeViewModel.Factory {

    public final AppContainer container;

    public AnimeViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
