/*
 * Holds a TextFieldDecoratorModifierNode in a final field that the constructor sets once, exposing
 * it through the DecoratorOwner type.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

public final class TextFieldDecoratorWrapper implements DecoratorOwner {
    public final TextFieldDecoratorModifierNode decoratorNode;

    public TextFieldDecoratorWrapper(TextFieldDecoratorModifierNode node) {
        this.decoratorNode = node;
    }
}
