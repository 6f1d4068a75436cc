/*
 * A SurfaceView that keeps one SurfaceHolder callback in a field and registers it with its own
 * holder when the callback is set.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class CallbackSurfaceView extends SurfaceView {
    public SurfaceHolder.Callback attachedState;

    public final SurfaceHolder.Callback getAttachedState() {
        return this.attachedState;
    }

    public final void setAttachedState(SurfaceHolder.Callback value) {
        SurfaceHolder.Callback current = this.attachedState;
        // Setting null unregisters whatever callback is stored. A non-null value is added to the
        // holder, and the field then records it so a later null can find it.
        if (value == null) {
            if (current != null) {
                SurfaceHolder holder = getHolder();
                holder.removeCallback(current);
            }
        } else {
            SurfaceHolder holder = getHolder();
            holder.addCallback(value);
        }
        this.attachedState = value;
    }

    public CallbackSurfaceView(Context context) {
        super(context);
    }
}
