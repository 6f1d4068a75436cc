/*
 * Static entry points over the lifecycle view-model library. current reads the composition's
 * owner, LOCAL exposes the local itself, and the remaining methods ask ViewModelProviders for an
 * owner's defaults. creationExtras and defaultExtras make the same call under two names.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;

/**
 * The view-model store owner lookups of viewModel() for the Java callers: the composition's
 * current owner, the local that provides one, and the owner's default factory and creation
 * extras (its own when it has defaults, the library's otherwise).
 */
public final class StoreOwners {
    public static final LocalViewModelStoreOwner LOCAL = LocalViewModelStoreOwner.INSTANCE;

    private StoreOwners() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        // Passes the local's $stable value as the changed flags, where StoreOwnerLocal passes 0.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
    }

    public static ViewModelProvider.Factory defaultFactory(ViewModelStoreOwner owner) {
        // Reaches a library-internal member through its mangled Java name, so this call depends on
        // that internal member keeping its name.
        return ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel_release(owner);
    }

    public static CreationExtras creationExtras(ViewModelStoreOwner owner) {
        return ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel_release(owner);
    }

    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel_release(owner);
    }
}
