package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.liquidglass.vm.LiquidGlassViewModel;

/**
 * Keeps the container this factory draws dependencies from; final, so set once.
 */
public final class LiquidGlassViewModelFactory implements LiquidGlassViewModel.Factory {
    public final AppContainer container;

    /**
     * Stores the given container as is; a null is not rejected here.
     */
    public LiquidGlassViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
