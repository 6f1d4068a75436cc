/*
 * Adapts three boolean-returning static methods of TextStringSimpleNode to a one-argument
 * callback. Kind 0 passes a List, kind 1 a StyledText and any other kind a Boolean, each together
 * with the stored node, and the result is boxed as a Boolean.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;

import java.util.List;

// One-argument lambda forwarding to a TextStringSimpleNode callback selected by kind.
public final class TextNodeInvoker implements UnaryFunction {
    public final byte kind;
    public final TextStringSimpleNode node;

    public TextNodeInvoker(TextStringSimpleNode textStringSimpleNode, byte b) {
        this.kind = b;
        this.node = textStringSimpleNode;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        // Every kind other than 0 or 1 takes the Boolean branch, so a non-Boolean argument there
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                result = TextStringSimpleNode.anamorphicChannel(this.node, (List) obj);
                break;
            case 1:
                result = TextStringSimpleNode.anamorphicCell(this.node, (StyledText) obj);
                break;
            default:
                result = TextStringSimpleNode.anamorphicBinder(this.node, ((Boolean) obj).booleanValue());
                break;
        }
        return Boolean.valueOf(result);
    }
}
