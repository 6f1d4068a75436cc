package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.NodeCoordinator;

/**
 * Pushes a layer block onto the coordinator that a layout modifier node's own coordinator wraps.
 * It does nothing when the node is detached or nothing is wrapped.
 */
public abstract class LayoutModifierUtils {
    public static final void updateLayerBlock(LayoutModifierNode node, UnaryFunction block) {
        // Detached nodes are skipped before requireCoordinator is ever called.
        if (node.getNode().isAttached()) {
            NodeCoordinator coordinator = NodeCoordinators.requireCoordinator(node, 2).getWrapped$androidx_compose_ui_ui();
            if (coordinator != null) {
                coordinator.updateLayerBlock(block, true);
            }
        }
    }
}
