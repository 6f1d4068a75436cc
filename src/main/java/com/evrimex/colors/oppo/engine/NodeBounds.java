/*
 * Holds a NodeWrapper with an IntRect and a flag, and provides a helper that reports the on-screen
 * rectangle of a Compose Modifier.Node. A node that is not attached gives FloatRect2.ZERO, so
 * callers always receive a rectangle.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeCoordinator;

public final class NodeBounds {
    public final NodeWrapper node;
    public final IntRect bounds;
    public final boolean flag;

    public NodeBounds(NodeWrapper node, IntRect bounds, boolean flag) {
        this.node = node;
        this.bounds = bounds;
        this.flag = flag;
    }

    public static final FloatRect2 boundsOf(Modifier.Node node, boolean inRoot, boolean clipBounds) {
        if (!node.getNode().isAttached()) {
            FloatRect2.Companion.getClass();
            return FloatRect2.ZERO;
        }

        // When inRoot is false, the bounding box is measured by the coordinator that
        // CoordinatorLookup.lookup returns for this node's coordinator, and clipBounds is honored.
        // When inRoot is true, touchBoundsInRoot is used, which ignores clipBounds.
        if (!inRoot) {
            NodeCoordinator coordinator = NodeCoordinatorUtils.requireCoordinator(node, 8);
            return CoordinatorLookup.lookup(coordinator).localBoundingBoxOf(coordinator, clipBounds);
        } else {
            return NodeCoordinatorUtils.requireCoordinator(node, 8).touchBoundsInRoot();
        }
    }
}
