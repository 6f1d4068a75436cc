/*
 * Wraps a Supplier2 action in a Runnable whose mode byte picks how run() dispatches it: the action
 * is invoked directly, or it is handed to one of four static methods on AndroidComposeView or
 * AndroidViewHolder.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class ActionRunnable implements Runnable {
    public final byte mode;
    public final Supplier2 action;

    public ActionRunnable(Supplier2 action, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void run() {
        // Modes 0 to 3 each have their own branch; any other byte, including negative ones, falls
        // to anamorphicFactor.
        switch (this.mode) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                AndroidComposeView.anamorphicDetector(this.action);
                break;
            case 2:
                AndroidComposeView.anamorphicCodec(this.action);
                break;
            case 3:
                AndroidViewHolder.anamorphicArray(this.action);
                break;
            default:
                AndroidViewHolder.anamorphicFactor(this.action);
                break;
        }
    }
}
