/*
 * Supplier that reads one value from a SelectionModifierNode, with kind selecting which accessor
 * is called.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.modifiers.SelectionModifierNode;

public final class SelectionAnchorProvider implements Supplier2 {
    public final byte kind;
    public final SelectionModifierNode node;

    public SelectionAnchorProvider(SelectionModifierNode selectionModifierNode, byte kind) {
        this.kind = kind;
        this.node = selectionModifierNode;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SelectionModifierNode node = this.node;
        long offset;
        // Kinds 0 and 2 read long offsets, which invoke returns boxed as Long. Kind 1 and any
        // other value return their accessor's result directly, so for example kind 5 behaves like
        // the default case.
        switch (kind) {
            case 0:
                offset = SelectionModifierNode.anamorphicBlock(node);
                break;
            case 1:
                return SelectionModifierNode.anamorphicBinder(node);
            case 2:
                offset = SelectionModifierNode.anamorphicBuffer(node);
                break;
            default:
                return SelectionModifierNode.anamorphicCell(node);
        }
        return offset;
    }
}
