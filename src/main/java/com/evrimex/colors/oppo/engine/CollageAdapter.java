/*
 * Implements the collage view-model factory interface, holding the ViewModelDependencies passed to
 * its constructor.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.collage.collages.ImageCollagesViewModel;

public final class CollageAdapter implements ImageCollagesViewModel.Factory {
    public final ViewModelDependencies estimator;

    public CollageAdapter(ViewModelDependencies dependencies) {
        this.estimator = dependencies;
    }
}
