/*
 * Wraps a magnifier node as a one-argument function, with mode choosing the target. Mode 0 hands a
 * Density to anamorphicBlock, and any other mode hands a DrawContentScope to anamorphicBinder;
 * each is a static call that also receives the stored node.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.ui.unit.Density;

public final class MagnifierCallback implements UnaryFunction {
    public final byte mode;
    public final TextFieldMagnifierNodeImpl28 receiver;

    public MagnifierCallback(TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28, byte b) {
        this.mode = b;
        this.receiver = textFieldMagnifierNodeImpl28;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28 = this.receiver;
        switch (b) {
            case 0:
                return TextFieldMagnifierNodeImpl28.anamorphicBlock(textFieldMagnifierNodeImpl28, (Density) obj);
            default:
                // An argument whose type does not match the mode fails with a ClassCastException.
                return TextFieldMagnifierNodeImpl28.anamorphicBinder(textFieldMagnifierNodeImpl28, (DrawContentScope) obj);
        }
    }
}
