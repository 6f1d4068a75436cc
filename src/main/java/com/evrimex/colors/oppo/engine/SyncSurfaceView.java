/*
 * SurfaceView that, on API level 34 only, marks the SurfaceSyncGroup held in its ValueSetter ready
 * after each draw and then clears the holder, so each group is marked ready once; on other levels
 * the holder is left untouched.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SyncSurfaceView extends SurfaceView {
    public final ValueSetter holder;

    public SyncSurfaceView(Context context, ValueSetter state) {
        super(context);
        holder = state;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // On API 34 the pending sync group is released once the view has drawn.
        if (Build.VERSION.SDK_INT == 34) {
            SurfaceSyncGroup surfaceSyncGroup = (SurfaceSyncGroup) this.holder.getValue();
            if (surfaceSyncGroup != null) {
                surfaceSyncGroup.markSyncReady();
            }
            this.holder.setValue(null);
        }
    }
}
