/*
 * Codepoint transformation for text fields with two behaviours chosen by kind: one fixed character
 * shown at every position, or every codepoint masked except the one at the visible index.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.internal.CodepointTransformation;

public final class IntChannelFunction implements CodepointTransformation {
    /**
     * 0 selects the fixed-character branch; every other value selects masking.
     */
    public final byte kind;
    public final Object target;

    public IntChannelFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final int transform(int i, int i2) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 ignores both ints and yields the held character for every position.
                return ((Character) ((ValueSetter) obj).getValue()).charValue();
            default:
                // With visibleIndex 2 and the text abc, positions 0 and 1 become the mask
                // character and position 2 keeps c.
                FocusHideController focusHideController = (FocusHideController) obj;
                // Only the currently visible index keeps its value; every other one is masked.
                if (i != focusHideController.transformation.visibleIndex.intValue()) {
                    // The mask character is read on each call, so a new character applies without
                    // rebuilding this function.
                    return ((Character) focusHideController.maskChar.invoke()).charValue();
                }
                return i2;
        }
    }
}
