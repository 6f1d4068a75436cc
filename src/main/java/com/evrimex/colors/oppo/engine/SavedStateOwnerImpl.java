/*
 * Acts as a view model store owner and saved state owner built from parts supplied by the caller,
 * returning each stored part from its getter. Construction attaches handle support to the registry
 * when it has no provider under the handles key. saveState builds the extras a view model factory
 * receives, combining stored extras, default arguments and this owner itself.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashMap;
import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateOwnerImpl implements androidx.lifecycle.ViewModelStoreOwner, BlockBufferProvider, SavedStateOwner {
    public final Bundle defaultArgs;
    public final ExtrasMap savedState;
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final SavedStateRegistry savedStateRegistry;
    public final ViewModelFactory defaultFactory;
    public final ViewModelStore viewModelStore;

    public SavedStateOwnerImpl(SavedStateRegistry savedStateRegistry, ViewModelStore viewModelStore, androidx.lifecycle.Lifecycle lifecycle, ViewModelFactory viewModelFactory, ExtrasMap savedState, Bundle bundle) {
        this.savedStateRegistry = savedStateRegistry;
        this.viewModelStore = viewModelStore;
        this.lifecycle = lifecycle;
        this.defaultFactory = viewModelFactory;
        this.savedState = savedState;
        this.defaultArgs = bundle;
        if (savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            ThrowableFormatter.attach(this);
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return this.defaultFactory;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    /*
     * Copies the stored extras, merges the default arguments into the bundle
     * under the default-args key and registers this owner under both owner keys.
     */
    @Override
    public final ExtrasMap saveState() {
        ExtrasMap factor = new MapCopyFactor(this.savedState);
        ExtrasKey key = ThrowableFormatter.DEFAULT_ARGS_KEY;
        AnyPair[] anyPairArr = new AnyPair[0];
        // Starts from an empty Bundle built from a zero-length pair array.
        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(anyPairArr, 0));
        LinkedHashMap extrasMap = factor.values;
        Bundle storedArgs = (Bundle) extrasMap.get(key);
        if (storedArgs != null) {
            // Stored arguments go in first and defaultArgs second, so defaults win on shared keys:
            // stored {a=1} with defaults {a=2} yields a=2.
            bundle.putAll(storedArgs);
        }
        bundle.putAll(this.defaultArgs);
        // The merged bundle replaces whatever was stored under the default-args key in the
        // returned extras.
        extrasMap.put(key, bundle);
        // Both owner keys point to this instance, so a receiver can reach its store and registry
        // through the extras.
        extrasMap.put(ThrowableFormatter.VIEW_MODEL_STORE_OWNER_KEY, this);
        extrasMap.put(ThrowableFormatter.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        return factor;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateRegistry;
    }
}
