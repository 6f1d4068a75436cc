/*
 * One-argument function bound to an InsetsConsumingModifierNode. It casts its argument to
 * TraversableNode and passes both to one of two static helpers on that node class. The kind byte
 * fixed at construction picks the helper: 0 selects anamorphicBlock and any other value selects
 * anamorphicBinder.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.InsetsConsumingModifierNode;
import androidx.compose.ui.node.TraversableNode;

public final class NodeDispatchFunction implements UnaryFunction {
    public final InsetsConsumingModifierNode insets;
    public final byte kind;

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        InsetsConsumingModifierNode insets = this.insets;
        // The cast comes before the switch, so an argument of any other type throws
        // ClassCastException for every kind.
        TraversableNode node = (TraversableNode) value;
        switch (kind) {
            case 0:
                return InsetsConsumingModifierNode.anamorphicBlock(insets, node);
            default:
                return InsetsConsumingModifierNode.anamorphicBinder(insets, node);
        }
    }

    public NodeDispatchFunction(InsetsConsumingModifierNode insets, byte kind) {
        this.kind = kind;
        this.insets = insets;
    }
}
