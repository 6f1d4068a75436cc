/*
 * Runs an action under the owner's snapshot observer so that reads inside it are tracked for a
 * modifier node. The node's owner scope is created on first use and stored on the node, so later
 * calls reuse it; a node without a scope must be an ObserverModifierNode.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverNodeOwnerScope;

public abstract class ObserverScopes {
    public static final void observeReads(Modifier.Node node, Action action) {
        ObserverNodeOwnerScope scope = node.getOwnerScope$androidx_compose_ui_ui();
        if (scope == null) {
            scope = new ObserverNodeOwnerScope((ObserverModifierNode) node);
            node.setOwnerScope$androidx_compose_ui_ui(scope);
        }
        NodeOwners.requireOwner(node).getSnapshotObserver().observer.observeReads(scope, ObserverNodeOwnerScope.OnObserveReadsChanged, action);
    }
}
