/*
 * Adapts a text field decorator node into a one-argument function whose behavior is fixed by a
 * kind byte given at construction. Each call casts the argument to the type that kind expects. It
 * then forwards the argument, together with the node, to a static helper on
 * TextFieldDecoratorModifierNode and returns that helper's result.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import java.util.List;

public final class TextFieldDecoratorDispatcher implements UnaryFunction {
    public final TextFieldDecoratorModifierNode str;
    public final byte kind;

    public TextFieldDecoratorDispatcher(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, byte kind) {
        this.kind = kind;
        this.str = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        TextFieldDecoratorModifierNode offset = this.str;
        Object objValue = obj;
        byte b = this.kind;
        // Kind 0 expects a Boolean; kinds 1, 2, 4 and 5 a DragEventHolder; kind 3 a
        // DecoratorEvent; and kind 6 a List. An argument of the wrong type throws
        // ClassCastException.
        switch (b) {
            case 0:
                Boolean bool = (Boolean) objValue;
                return TextFieldDecoratorModifierNode.anamorphicModifier(offset, bool);
            case 1:
                DragEventHolder dragEventHolder = (DragEventHolder) objValue;
                return TextFieldDecoratorModifierNode.anamorphicNode(offset, dragEventHolder);
            case 2:
                DragEventHolder dragEventHolder2 = (DragEventHolder) objValue;
                return TextFieldDecoratorModifierNode.anamorphicCodec(offset, dragEventHolder2);
            case 3:
                DecoratorEvent decoratorEvent = (DecoratorEvent) objValue;
                return TextFieldDecoratorModifierNode.anamorphicDetector(offset, decoratorEvent);
            case 4:
                DragEventHolder dragEventHolder3 = (DragEventHolder) objValue;
                return TextFieldDecoratorModifierNode.anamorphicHolder(offset, dragEventHolder3);
            case 5:
                DragEventHolder dragEventHolder4 = (DragEventHolder) objValue;
                return TextFieldDecoratorModifierNode.anamorphicChannel(offset, dragEventHolder4);
            case 6:
                List list = (List) objValue;
                return TextFieldDecoratorModifierNode.anamorphicOffset(offset, list);
            default:
                // Any other kind writes the argument into the selection state's
                // anamorphicEstimator and returns Unit. A null argument fails when it is unboxed.
                boolean value = ((Boolean) obj).booleanValue();
                offset.getTextFieldSelectionState().anamorphicEstimator.setValue(Boolean.valueOf(value));
                return UnitValue.INSTANCE;
        }
    }
}
