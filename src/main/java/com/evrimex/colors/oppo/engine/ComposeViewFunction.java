/*
 * Adapts an AndroidComposeView into a one-argument function whose case is fixed at construction by
 * the opcode. Cases 0 to 2 cast the argument to the type their static helper expects and pass it
 * with the view. Case 3 and every other opcode ignore the argument and read a property of the
 * view.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewFunction implements UnaryFunction {
    public final byte opcode;
    public final AndroidComposeView view;

    public ComposeViewFunction(AndroidComposeView view, byte opcode) {
        this.opcode = opcode;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (opcode) {
            case 0: return AndroidComposeView.anamorphicFrame(view, (ViewCommand) obj);
            case 1: return AndroidComposeView.anamorphicNode(view, (Supplier2) obj);
            case 2: return AndroidComposeView.anamorphicCollector(view, (CollectionPayload) obj);
            case 3: return view.getSavedStateRegistry();
            default:
                return view.getScrollCaptureInProgress();
        }
    }
}
