/*
 * Adapts one of three static handlers on a CoreTextFieldSemanticsModifierNode to UnaryFunction,
 * with kind choosing the handler and its boolean result boxed.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import java.util.List;

public final class UnaryAdapter implements UnaryFunction {

    public final byte kind;
    public final CoreTextFieldSemanticsModifierNode node;

    public UnaryAdapter(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, byte b) {
        this.kind = b;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handled;
        // Kind 0 expects a TypedValue2, kind 1 a List and any other kind a ScalarValue; an
        // argument of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                handled = CoreTextFieldSemanticsModifierNode.anamorphicChannel(this.node, (TypedValue2) obj);
                break;
            case 1:
                handled = CoreTextFieldSemanticsModifierNode.anamorphicFilter(this.node, (List) obj);
                break;
            default:
                handled = CoreTextFieldSemanticsModifierNode.anamorphicCell(this.node, (ScalarValue) obj);
                break;
        }
        return Boolean.valueOf(handled);
    }
}
