/*
 * Adapts an AndroidComposeView into a Runnable whose opcode, fixed at construction, picks a static
 * helper on the view for 0 and 1. Opcode 2 and every other value, negative bytes included,
 * invalidate the view's descendants.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewRunnable implements Runnable {
    public final byte opcode;
    public final AndroidComposeView view;

    public ComposeViewRunnable(AndroidComposeView view, byte opcode) {
        this.opcode = opcode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: AndroidComposeView.anamorphicGrid(view); break;

            case 1: AndroidComposeView.anamorphicMatrix(view); break;

            case 2: view.invalidateDescendants(); break;

            default: view.invalidateDescendants();
        }
    }
}
