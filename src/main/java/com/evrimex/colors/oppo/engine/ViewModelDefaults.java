/*
 * Four static forwards to ViewModelOwners: two names for the owner's default factory and two for
 * its default creation extras. None of them adds behaviour.
 */
package com.evrimex.colors.oppo.engine;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The owner steps of hiltViewModel() under another name, as ViewModelOwners: defaultFactory,
 * factory(owner) is the owner's default view-model factory (null if it has none), defaultExtras,
 * extras(owner) its default creation extras (CreationExtras.Empty if none).
 */
public final class ViewModelDefaults {
    /**
     * Gives null when the owner does not implement HasDefaultViewModelProviderFactory, since
     * ViewModelOwners.defaultFactory tests that with instanceof.
     */
    public static final ViewModelProvider.Factory defaultFactory(ViewModelStoreOwner owner) {
        return ViewModelOwners.defaultFactory(owner);
    }

    public static final ViewModelProvider.Factory factory(ViewModelStoreOwner owner) {
        return ViewModelOwners.defaultFactory(owner);
    }

    /**
     * Falls back to CreationExtras.Empty rather than null, so the result can be passed on without
     * a check.
     */
    public static final CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return ViewModelOwners.defaultExtras(owner);
    }

    public static final CreationExtras extras(ViewModelStoreOwner owner) {
        return ViewModelOwners.defaultExtras(owner);
    }

    private ViewModelDefaults() {
    }
}
