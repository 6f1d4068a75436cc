/*
 * A deferred action run through invoke. kind chooses between a watermark reset and a markup-layer
 * step, enabled decides what that step does, and first and second are the values it works on.
 * Every path returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import kotlin.jvm.functions.Function0;

/**
 * kind fixes the types of first and second. A mismatched pair fails at the casts below with
 * ClassCastException.
 */
public final class PairedDeferredAction implements Function0 {
    public final byte kind;
    public final boolean enabled;
    public final Object first;
    public final Object second;

    /**
     * The parameters come in a different order from the fields: enabled, first, second, then kind.
     */
    public PairedDeferredAction(boolean z, Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.enabled = z;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        boolean z = this.enabled;
        // Only kind 0 is special; every other value, including negatives, takes the default
        // branch.
        switch (b) {
            // Kind 0 takes a callback and a WatermarkUiState. When disabled, it resets the text
            // model to the default; when enabled, it does nothing.
            case 0:
                UnaryFunction unaryFunction = (UnaryFunction) obj2;
                WatermarkUiState watermarkUiState = (WatermarkUiState) obj;
                if (!z) {
                    WatermarkStatus watermarkStatus = watermarkUiState.status;
                    // In copy$default the mask 127 sets the low seven bits. The first seven
                    // properties therefore keep watermarkStatus's values, and only the eighth is
                    // replaced by TextModel.defaultModel's value.
                    unaryFunction.invoke(WatermarkStatus.copy$default(watermarkStatus, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, false, (TextModel) TextModel.defaultModel.getValue(), 127));
                }
                return unitValue;
            // Other kinds take a UiMarkupLayer and an Action. When enabled, they switch the layer
            // into edit mode; otherwise they run the action.
            default:
                UiMarkupLayer uiMarkupLayer = (UiMarkupLayer) obj2;
                Action action = (Action) obj;
                if (z) {
                    uiMarkupLayer.getState().setInEditMode$image_editor(true);
                } else {
                    action.invoke();
                }
                return unitValue;
        }
    }
}
