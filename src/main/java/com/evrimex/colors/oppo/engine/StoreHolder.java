/*
 * Bundles a new FrameCacheStore with a BitFlagHolder whose node is a DepthNode. That node is built
 * from the timestamp returned by ReflectionHelper.current() at construction and the value 16.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.snapshots.Snapshot;

public final class StoreHolder extends BaseMarker {
    public final FrameCacheStore store = new FrameCacheStore();
    public final BitFlagHolder holder;

    public StoreHolder() {
        BitFlagHolder bitFlagHolder = new BitFlagHolder();
        Snapshot.Companion.getClass();
        long timestamp = ReflectionHelper.current().timestamp();
        bitFlagHolder.node = new DepthNode(timestamp, 16);
        this.holder = bitFlagHolder;
    }
}
