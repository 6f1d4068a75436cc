/*
 * Pairs a ScrollDampener with a Supplier2 and builds a Material3 pinned-scroll nested scroll
 * connection bound to this object. The two inputs are exposed through getters.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.PinnedScrollBehavior$nestedScrollConnection$1;

public final class NestedScrollBridge implements Marker23 {
    public final ScrollDampener dampener;
    public final Supplier2 supplier;
    public final PinnedScrollBehavior$nestedScrollConnection$1 connection;

    public NestedScrollBridge(ScrollDampener scrollDampener, Supplier2 supplier) {
        this.dampener = scrollDampener;
        this.supplier = supplier;
        // The connection is built after both fields are assigned, so this is passed in with them
        // already set.
        this.connection = new PinnedScrollBehavior$nestedScrollConnection$1(this);
    }

    public final Supplier2 getSupplier() {
        return this.supplier;
    }

    public final ScrollDampener getDampener() {
        return this.dampener;
    }
}
