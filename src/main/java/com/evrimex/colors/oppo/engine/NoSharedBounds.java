/*
 * Singleton shared-bounds strategy: self returns the instance itself, and resolve wraps the given
 * node in a new NodeSharedBounds with two null arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.SharedBoundsNode;

public final class NoSharedBounds extends SharedBoundsStrategy {
    public static final NoSharedBounds INSTANCE = new NoSharedBounds();

    public final SharedBoundsStrategy self() {
        return this;
    }

    public final SharedBoundsStrategy resolve(SharedBoundsNode sharedBoundsNode) {
        SharedBoundsStrategy strategy = new NodeSharedBounds(sharedBoundsNode, null, null);
        return strategy;
    }
}
