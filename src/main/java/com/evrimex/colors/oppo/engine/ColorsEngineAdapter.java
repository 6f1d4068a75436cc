/*
 * Implements the colors-engine view-model factory interface, holding the ViewModelDependencies
 * reference passed to its constructor.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;

public final class ColorsEngineAdapter implements ImageColorsEngineViewModel.Factory {
    public final ViewModelDependencies estimator;

    public ColorsEngineAdapter(ViewModelDependencies dependencies) {
        this.estimator = dependencies;
    }
}
