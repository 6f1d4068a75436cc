/*
 * Implements PickColorViewModel.Factory, keeping the AppContainer it is built with in a public
 * field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.pickcolor.PickColorViewModel;

public final class PickColorViewModelFactory implements PickColorViewModel.Factory {
    public final AppContainer container;

    public PickColorViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
