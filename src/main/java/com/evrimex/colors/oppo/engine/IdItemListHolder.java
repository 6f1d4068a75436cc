/*
 * Pairs an int id with its own SnapshotStateList so that the pair can be remembered in
 * composition. The RememberObserver callbacks are empty, so remembering, forgetting or abandoning
 * the holder leaves the list untouched.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * All lifecycle callbacks do nothing; the holder only pairs an id with a list created per
 * instance.
 */
public final class IdItemListHolder implements RememberObserver {

    public final int id;
    public final SnapshotStateList items;

    public IdItemListHolder(int id) {
        this.id = id;
        this.items = new SnapshotStateList();
    }

    @Override // com.evrimex.colors.oppo.engine.Lifecycle
    public final void onRemembered() {
    }

    @Override // com.evrimex.colors.oppo.engine.Lifecycle
    public final void onForgotten() {
    }

    @Override // com.evrimex.colors.oppo.engine.Lifecycle
    public final void onAbandoned() {
    }
}
