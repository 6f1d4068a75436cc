/*
 * Bridges SurfaceHolder lifecycle events to two handlers held in ValueSetters. Creation and size
 * changes pass the Surface and a width and height to the Function3 from surfaceHandler, and
 * destruction invokes the action from destroyAction. Both handlers are fetched through getValue at
 * each event rather than stored once.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import kotlin.jvm.functions.Function3;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final SurfaceView surfaceView;
    public final ValueSetter surfaceHandler;
    public final ValueSetter destroyAction;

    public SurfaceCallback(SurfaceView surfaceView, ValueSetter surfaceHandler, ValueSetter destroyAction) {
        super();
        this.surfaceView = surfaceView;
        this.surfaceHandler = surfaceHandler;
        this.destroyAction = destroyAction;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        holder.getClass();
        Function3 gestureHandler = (Function3) surfaceHandler.getValue();
        Surface surface = holder.getSurface();
        surface.getClass();
        // For a change, width and height come straight from the callback arguments.
        gestureHandler.invoke(surface, width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        holder.getClass();
        Function3 gestureHandler = (Function3) surfaceHandler.getValue();
        Surface surface = holder.getSurface();
        surface.getClass();
        View view = surfaceView;
        // Creation carries no dimensions, so the view's current width and height are used.
        gestureHandler.invoke(surface, view.getWidth(), view.getHeight());
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        holder.getClass();
        ((Supplier2) destroyAction.getValue()).invoke();
    }
}
