/*
 * Runs one of four view-related actions for a ViewBinder, chosen by kind. It can run a Supplier2
 * on the view's thread, invalidate the action mode, or invalidate the action mode's content
 * rectangle. The default kind captures a snapshot of the view state's style key and returns a
 * disposable for the binder.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ViewActionLambda implements UnaryFunction {
    public final byte kind;
    public final ViewBinder binder;

    public ViewActionLambda(ViewBinder viewBinder, byte b) {
        this.kind = b;
        this.binder = viewBinder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.UNIT;
        ViewBinder viewBinder = this.binder;
        switch (b) {
            case 0:
                Supplier2 supplier2 = (Supplier2) obj;
                View view = viewBinder.view;
                Handler handler = view.getHandler();
                // A detached view has no handler, so looper is null.
                Looper looper = handler != null ? handler.getLooper() : null;
                Looper myLooper = Looper.myLooper();
                // Run directly on the view's thread, otherwise post to its handler
                if (looper == myLooper) {
                    // When the view is detached and the calling thread has no looper, both loopers
                    // are null and the supplier runs here.
                    supplier2.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    // Without a handler the supplier is dropped silently.
                    if (handler2 != null) {
                        handler2.post(new ActionRunnable(supplier2, (byte) 0));
                    }
                }
                return unitValue;
            case 1:
                ActionMode actionMode = viewBinder.actionMode;
                // Without an active action mode, kinds 1 and 2 do nothing.
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return unitValue;
            case 2:
                ActionMode actionMode2 = viewBinder.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return unitValue;
            default:
                EmptyMarker32 emptyMarker32 = (EmptyMarker32) obj;
                ViewState viewState = viewBinder.state;
                SnapshotManager companion = SnapshotHolder.Companion;
                StyleKey styleKey = viewState.styleKey;
                companion.getClass();
                // The argument is only cast, and the snapshot is stored in the view state before
                // the disposable is returned.
                viewState.result = SnapshotManager.capture(styleKey);
                return new ViewBinderDisposable(viewBinder, (byte) 1);
        }
    }
}
