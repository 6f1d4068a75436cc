/*
 * Adapts a Supplier2 to Runnable so the action can be queued wherever a Runnable is taken. The
 * type byte is fixed at construction and decides, on every run, whether the action is invoked in
 * place or handed on.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.window.PopupLayout;

/**
 * Runs the action by type: types 0 and 1 invoke it directly, and any other value hands it to
 * PopupLayout.anamorphicEstimator.
 */
public final class PopupActionRunnable implements Runnable {
    public final byte type;
    public final Supplier2 action;

    public PopupActionRunnable(Supplier2 action, byte type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void run() {
        byte type = this.type;
        Supplier2 action = this.action;
        switch (type) {
            case 0:
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            default:
                // Every byte other than 0 and 1, for example 2 or -1, lands in this branch.
                PopupLayout.anamorphicEstimator(action);
                return;
        }
    }
}
