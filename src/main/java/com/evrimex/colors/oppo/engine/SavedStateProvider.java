/*
 * Builds the saved-state bundle for a view model's SavedStateHandles and merges state restored
 * from the registry. performRestore copies the registry's state into savedBundle once, until
 * saveState clears the restored flag. saveState starts from savedBundle and adds each handle's
 * current state that is not empty.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandlesVM;

import java.util.Map;
import androidx.core.os.BundleKt;

public final class SavedStateProvider implements StateSaver {
    public Bundle savedBundle;
    public final Cache2 handlesValue;
    public final StateRegistry registry;
    public boolean restored;

    /**
     * The getClass() call throws NullPointerException on a null registry before any field is set.
     */
    public SavedStateProvider(StateRegistry stateRegistry, StoreOwner storeOwner) {
        stateRegistry.getClass();
        this.registry = stateRegistry;
        this.handlesValue = new Cache2(new OwnerAction(storeOwner, (byte) 6));
    }

    /**
     * Handle states are written after savedBundle is copied, so a handle replaces an older entry
     * with the same key, while an empty handle state is skipped and leaves the older value in
     * place.
     */
    @Override
    public final Bundle saveState() {
        Bundle bundle = BundleKt.bundleOf(new AnyPair[0]);
        Bundle bundle2 = this.savedBundle;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        for (Map.Entry<String, SolverHolder> entry : ((SavedStateHandlesVM) this.handlesValue.getValue()).getHandles().entrySet()) {
            String key = entry.getKey();
            Bundle saveState = ((HandleStateSaver) entry.getValue().holder.solver).saveState();
            if (!saveState.isEmpty()) {
                key.getClass();
                bundle.putBundle(key, saveState);
            }
        }
        // Clearing the flag lets the next performRestore merge registry state again.
        this.restored = false;
        return bundle;
    }

    public final void performRestore() {
        if (!this.restored) {
            Bundle consumeRestoredState = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle createBundle = BundleKt.bundleOf(new AnyPair[0]);
            Bundle bundle = this.savedBundle;
            if (bundle != null) {
                createBundle.putAll(bundle);
            }
            // Registry state is merged second, so its keys win over savedBundle when both hold the
            // same key; a null result keeps only the old contents.
            if (consumeRestoredState != null) {
                createBundle.putAll(consumeRestoredState);
            }
            this.savedBundle = createBundle;
            this.restored = true;
            // Forces the lazily created view model into existence.
            this.handlesValue.getValue();
        }
    }
}
