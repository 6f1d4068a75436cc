/*
 * Implements RemoveBackgroundViewModel.Factory and keeps the AppContainer given to its constructor
 * in a public final field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel;

public final class RemoveBackgroundViewModelFactory implements RemoveBackgroundViewModel.Factory {
    public final AppContainer container;

    public RemoveBackgroundViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
