/*
 * Adapts an AndroidComposeView into a no-argument supplier. The opcode fixed at construction
 * selects one of four static helpers that take the view, and 3 or any value outside 0 to 2 falls
 * through to the last one. The helper's result is returned unchanged.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewSupplier implements Supplier2 {
    public final byte opcode;
    public final AndroidComposeView view;

    public ComposeViewSupplier(AndroidComposeView view, byte opcode) {
        this.opcode = opcode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (opcode) {
            case 0: return AndroidComposeView.anamorphicFactor(view);
            case 1: return AndroidComposeView.anamorphic(view);
            case 2: return AndroidComposeView.anamorphicArray(view);
            default:
                return AndroidComposeView.anamorphicIndex(view);
        }
    }
}
