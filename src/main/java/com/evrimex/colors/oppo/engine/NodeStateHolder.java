/*
 * Pairs a layout node with a MutableState that holds its current IntrinsicMeasurePolicy; alignment
 * reads that state's value, so it reflects any later write to valueState.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.MutableState;

public final class NodeStateHolder {
    public final LayoutNode layoutNode;
    public final MutableState valueState;

    public NodeStateHolder(LayoutNode layoutNode, IntrinsicMeasurePolicy intrinsicMeasurePolicy) {
        this.layoutNode = layoutNode;
        this.valueState = StateFactory.createState(intrinsicMeasurePolicy);
    }

    public final IntrinsicMeasurePolicy alignment() {
        return (IntrinsicMeasurePolicy) this.valueState.getValue();
    }
}
