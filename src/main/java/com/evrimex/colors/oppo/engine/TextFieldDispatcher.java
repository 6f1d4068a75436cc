/*
 * Runs one action on a text field decorator node, chosen by the mode byte fixed at construction.
 * Modes 0 and 3 to 7 return the node accessor's result directly. Modes 1, 2 and 8 to 11 compute a
 * boolean that is returned boxed. Mode 12 and every other value perform a side effect and return
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

public final class TextFieldDispatcher implements Supplier2 {
    /**
     * Final, so a given dispatcher instance performs the same action on every invoke call.
     */
    public final byte mode;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDispatcher(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, byte mode) {
        this.mode = mode;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = this.node;
        // Holds the outcome of the boolean modes; they break out of the switch, and the value is
        // autoboxed to Boolean at the final return.
        boolean result;
        switch (this.mode) {
            case 0:
                return TextFieldDecoratorModifierNode.anamorphicFactor(textFieldDecoratorModifierNode);
            case 1:
                result = TextFieldDecoratorModifierNode.anamorphicLookup(textFieldDecoratorModifierNode);
                break;
            case 2:
                result = TextFieldDecoratorModifierNode.anamorphicPatch(textFieldDecoratorModifierNode);
                break;
            case 3:
                return TextFieldDecoratorModifierNode.anamorphicBinder(textFieldDecoratorModifierNode);
            case 4:
                return TextFieldDecoratorModifierNode.anamorphicKernel(textFieldDecoratorModifierNode);
            case 5:
                return TextFieldDecoratorModifierNode.anamorphicMatrix(textFieldDecoratorModifierNode);
            case 6:
                return TextFieldDecoratorModifierNode.anamorphicGrid(textFieldDecoratorModifierNode);
            case 7:
                return TextFieldDecoratorModifierNode.anamorphicEstimator(textFieldDecoratorModifierNode);
            case 8:
                result = TextFieldDecoratorModifierNode.anamorphicCollector(textFieldDecoratorModifierNode);
                break;
            case 9:
                result = TextFieldDecoratorModifierNode.anamorphicMapper(textFieldDecoratorModifierNode);
                break;
            case 10:
                result = TextFieldDecoratorModifierNode.anamorphicIndex(textFieldDecoratorModifierNode);
                break;
            case 11:
                result = TextFieldDecoratorModifierNode.anamorphicFilter(textFieldDecoratorModifierNode);
                break;
            case 12:
                // Show the keyboard if a session is already running, otherwise start one.
                if (textFieldDecoratorModifierNode.inputSessionJob != null) {
                    textFieldDecoratorModifierNode.requireKeyboardController().show();
                } else {
                    textFieldDecoratorModifierNode.startInputSession(true);
                }
                return unitValue;
            // Reached for modes 13 to 127 and for negative byte values; it puts the field's
            // selection state into SelectionMode.Selection.
            default:
                textFieldDecoratorModifierNode.getTextFieldSelectionState().anamorphicOperator(SelectionMode.Selection);
                return unitValue;
        }
        return result;
    }
}
