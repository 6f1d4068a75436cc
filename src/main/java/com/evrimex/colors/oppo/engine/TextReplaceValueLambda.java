/*
 * Zero-argument callback that sends one text-replace event to the stored function and then returns
 * UnitValue.INSTANCE. The event is built from the held UI state at call time, not at construction.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.textreplace.model.TextReplaceEvent;
import renrevik.ui.image.textreplace.model.TextReplaceUiState;

public final class TextReplaceValueLambda implements Supplier2 {
    public final byte kind;
    public final UnaryFunction callback;
    public final TextReplaceUiState state;

    public TextReplaceValueLambda(UnaryFunction unaryFunction, TextReplaceUiState textReplaceUiState, byte b) {
        this.kind = b;
        this.callback = unaryFunction;
        this.state = textReplaceUiState;
    }

    @Override
    public final Object invoke() {
        byte i = this.kind;
        TextReplaceUiState textReplaceUiState = this.state;
        UnaryFunction unaryFunction = this.callback;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                // Kind 0 deletes the layer at the index that is selected when the callback runs.
                unaryFunction.invoke(new TextReplaceEvent.DeleteTextLayer(textReplaceUiState.getSelectedLayerIndex()));
                return unitValue;
            default:
                // Any other kind toggles the transform panel: if the panel is visible, this sends
                // ShowTransformPanel(false).
                unaryFunction.invoke(new TextReplaceEvent.ShowTransformPanel(!textReplaceUiState.isTransformPanelVisible()));
                return unitValue;
        }
    }
}
