/*
 * Supplies one TextReplaceUiState value, chosen by a variant byte, as a no-argument function. The
 * state is read on each invoke call, so it reflects the values current at that moment, not those
 * at construction.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.textreplace.model.TextReplaceUiState;
import kotlin.jvm.functions.Function0;

public final class TextReplaceValueGetter implements Function0 {
    public final byte variant;
    public final TextReplaceUiState state;

    public TextReplaceValueGetter(TextReplaceUiState textReplaceUiState, byte b) {
        this.variant = b;
        this.state = textReplaceUiState;
    }

    // variant 0 returns the scale, any other value the offset
    @Override
    public final Object invoke() {
        byte variant = this.variant;
        TextReplaceUiState uiState = this.state;
        switch (variant) {
            case 0:
                return uiState.getScale();
            default:
                // The offset is boxed by ColorValue.boxOffset so that it can be returned as an
                // Object.
                return ColorValue.boxOffset(uiState.getOffset_F1C5BW0());
        }
    }
}
