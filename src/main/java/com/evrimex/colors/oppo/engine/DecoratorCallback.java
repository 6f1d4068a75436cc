/*
 * Wraps three static TextFieldDecoratorModifierNode callbacks as one single-argument function,
 * fixing the node and a boolean at construction and choosing the callback by a byte tag.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

public final class DecoratorCallback implements UnaryFunction {
    public final TextFieldDecoratorModifierNode node;
    public final byte variant;
    public final boolean flag;

    public DecoratorCallback(boolean flag, TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, byte variant) {
        this.variant = variant;
        this.flag = flag;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        // Tag 0 casts the argument to TypedValue2, while tag 1 and every other tag cast it to
        // cylindricalScalar, so an argument of the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                result = TextFieldDecoratorModifierNode.anamorphicOperator(this.flag, this.node, (TypedValue2) obj);
                break;
            case 1:
                result = TextFieldDecoratorModifierNode.anamorphicFrame(this.flag, this.node, (cylindricalScalar) obj);
                break;
            default:
                result = TextFieldDecoratorModifierNode.anamorphicCell(this.flag, this.node, (cylindricalScalar) obj);
                break;
        }
        return Boolean.valueOf(result);
    }
}
