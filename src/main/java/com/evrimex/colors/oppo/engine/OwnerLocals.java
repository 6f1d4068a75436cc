/*
 * Java entry points that read the ViewModelStoreOwner provided to the current composition; both
 * methods make the identical call and differ only in name.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * The first step of hiltViewModel() / viewModel() under another name: current(composer) and
 * currentOwner(composer) are LocalViewModelStoreOwner.current, the view-model store owner of the
 * composition (null if none).
 */
public final class OwnerLocals {
    public static final ViewModelStoreOwner current(Composer composer) {
        // The 0 is the $changed argument of the composable getter.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    public static final ViewModelStoreOwner currentOwner(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    /**
     * Private, so only the statics are reachable.
     */
    private OwnerLocals() {
    }
}
