/*
 * Builds a LutColoringViewModel for a given result Uri, using dependencies taken from the
 * AppContainer's graph.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import renrevik.ui.image.colors.lut.domain.engine.LutNativeEngine;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringViewModel;

public final class LutColoringViewModelFactory implements LutColoringViewModel.Factory {

    public final AppContainer container;

    public LutColoringViewModelFactory(AppContainer container) {
        this.container = container;
    }

    @Override
    public LutColoringViewModel create(Uri resultUri) {
        AppGraph graph = container.graph;
        // Each call makes a new LutNativeEngine. The repository comes from the graph's provider,
        // cast to LutRepository, and the image info cache is shared from graph.core.
        return new LutColoringViewModel(
                new LutNativeEngine(),
                (LutRepository) graph.lutRepositoryProvider.get(),
                graph.core.imageInfoCache,
                resultUri
        );
    }
}
