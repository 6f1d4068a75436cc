/*
 * Wraps an AndroidViewHolder in a one-argument function whose behaviour is chosen by the kind
 * byte. Kinds 0 and 1 pass a UnaryFunction or an Owner to static holder helpers. Every other kind
 * treats the argument as a MotionEvent, sends it to the holder by action type, and returns whether
 * it was handled.
 */
package com.evrimex.colors.oppo.engine;

import android.view.MotionEvent;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class TouchDispatch implements UnaryFunction {
    public final byte kind;
    public final AndroidViewHolder holder;

    public TouchDispatch(AndroidViewHolder androidViewHolder, byte kind) {
        this.kind = kind;
        this.holder = androidViewHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        AndroidViewHolder androidViewHolder = this.holder;
        switch (kind) {
            case 0:
                return AndroidViewHolder.anamorphicChannel(androidViewHolder, (UnaryFunction) arg);
            case 1:
                return AndroidViewHolder.anamorphicBinder(androidViewHolder, (Owner) arg);
            default:
                MotionEvent motionEvent = (MotionEvent) arg;
                int actionMasked = motionEvent.getActionMasked();
                boolean handled = false;
                // Masked actions 0 to 6 are the touch actions down, up, move, cancel, outside,
                // pointer down and pointer up, and they go through dispatchTouchEvent.
                if (actionMasked == 0 || actionMasked == 1 || actionMasked == 2 || actionMasked == 3 || actionMasked == 4
                        || actionMasked == 5 || actionMasked == 6) {
                    return Boolean.valueOf(androidViewHolder.dispatchTouchEvent(motionEvent));
                }
                // Actions 7, 9 and 10 are hover move, enter and exit; every other action, such as
                // scroll (8), goes straight to dispatchGenericMotionEvent.
                if (actionMasked != 7 && actionMasked != 9 && actionMasked != 10) {
                    return Boolean.valueOf(androidViewHolder.dispatchGenericMotionEvent(motionEvent));
                }
                // Hover events are not forwarded while touch exploration is active.
                Owner owner = androidViewHolder.getLayoutNode().getOwner$ui();
                // An owner that is not an AndroidComposeView is treated as having touch
                // exploration off, so the hover event is still dispatched.
                AndroidComposeView androidComposeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                if (androidComposeView == null || !androidComposeView.isTouchExplorationEnabled$androidx_compose_ui_ui()) {
                    handled = androidViewHolder.dispatchGenericMotionEvent(motionEvent);
                }
                // handled stays false when hover is suppressed, so the event is reported as not
                // consumed.
                return Boolean.valueOf(handled);
        }
    }
}
