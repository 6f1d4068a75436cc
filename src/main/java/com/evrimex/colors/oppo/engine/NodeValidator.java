/*
 * Adapts one of three TextAnnotatedStringNode checks to a UnaryFunction, with kind choosing which
 * check runs against the stored node.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;

import java.util.List;

public final class NodeValidator implements UnaryFunction {
    public final byte kind;
    public final TextAnnotatedStringNode node;

    public NodeValidator(TextAnnotatedStringNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        // Kind 0 expects a List, kind 1 a ScalarValue, and any other kind a Boolean. A mismatched
        // argument fails its cast with ClassCastException. The boolean result is returned boxed.
        switch (this.kind) {
            case 0:
                result = TextAnnotatedStringNode.anamorphicBinder(this.node, (List) obj);
                break;
            case 1:
                result = TextAnnotatedStringNode.anamorphicCell(this.node, (ScalarValue) obj);
                break;
            default:
                result = TextAnnotatedStringNode.anamorphicChannel(this.node, (Boolean) obj);
                break;
        }
        return result;
    }
}
