/*
 * Static forwarders to ViewModelOwners for the two per-owner defaults that view-model creation
 * needs. Neither method checks its argument, so a null owner reaches ViewModelOwners unchanged.
 */
package com.evrimex.colors.oppo.engine;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The owner steps of hiltViewModel() under another name, as ViewModelOwners: factoryOf(owner) is
 * the owner's default view-model factory (null if it has none), extrasOf(owner) its default
 * creation extras (CreationExtras.Empty if none).
 */
public final class StoreOwnerDefaults {
    public static final ViewModelProvider.Factory factoryOf(ViewModelStoreOwner owner) {
        return ViewModelOwners.defaultFactory(owner);
    }

    public static final CreationExtras extrasOf(ViewModelStoreOwner owner) {
        return ViewModelOwners.defaultExtras(owner);
    }

    private StoreOwnerDefaults() {
    }
}
