/*
 * Reads LocalViewModelStoreOwner inside a composition, so it must be called during composition
 * with the active composer. The 0 is passed as that composable getter's changed-flags argument.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * The first step of hiltViewModel() under another name: current(composer) is
 * LocalViewModelStoreOwner.current, the view-model store owner of the composition (null if none).
 */
public final class StoreOwnerLocal {
    public static final ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    private StoreOwnerLocal() {
    }
}
