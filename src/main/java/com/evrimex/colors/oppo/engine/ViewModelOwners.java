/*
 * Reads what a ViewModelStoreOwner offers for view-model creation: the owner from the composition,
 * its default factory and its default creation extras. Both lookups test whether the owner
 * implements HasDefaultViewModelProviderFactory. An owner that does not gets null for the factory
 * and the empty extras. The extra names forward unchanged to defaultFactory and defaultExtras, so
 * all behaviour lives in those two.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * The steps of hiltViewModel() that R8 inlined into each screen, on the owner side:
 * current(composer) is LocalViewModelStoreOwner.current; defaultFactory (also spelt defaults,
 * store, viewModelStore) is the owner's default view-model factory, or null when the owner has
 * none, which ViewModelFactories wraps in Hilt's factory; defaultExtras (also extras,
 * creationExtras) is the owner's default creation extras, or CreationExtras.Empty.
 */
public final class ViewModelOwners {
    public static final ViewModelStoreOwner current(Composer composer) {
        // Gives null when no owner is provided in the composition.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }

    public static final ViewModelProvider.Factory defaultFactory(ViewModelStoreOwner owner) {
        // instanceof is also false for a null owner, so a null owner gives null rather than a
        // NullPointerException.
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : null;
    }

    public static final ViewModelProvider.Factory defaults(ViewModelStoreOwner owner) {
        return defaultFactory(owner);
    }

    /**
     * Returns the default factory like the others, not a store.
     */
    public static final ViewModelProvider.Factory store(ViewModelStoreOwner owner) {
        return defaultFactory(owner);
    }

    public static final ViewModelProvider.Factory viewModelStore(ViewModelStoreOwner owner) {
        return defaultFactory(owner);
    }

    public static final CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        // Same test as defaultFactory; a null owner, or one without defaults, gets the shared
        // CreationExtras.Empty instance and never null.
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }

    public static final CreationExtras extras(ViewModelStoreOwner owner) {
        return defaultExtras(owner);
    }

    public static final CreationExtras creationExtras(ViewModelStoreOwner owner) {
        return defaultExtras(owner);
    }

    private ViewModelOwners() {
    }
}
