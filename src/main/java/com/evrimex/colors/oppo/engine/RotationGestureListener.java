/*
 * Turns touch drags into yaw and pitch rotations on a SceneRenderer, adjusted for a roll angle
 * supplied through process. onTouch feeds events to a GestureDetector: onDown records the touch
 * point, and onScroll turns the movement since the last point into degrees. The rotation object
 * accumulates yaw freely and clamps pitch, and both are written into the renderer's matrices. A
 * single tap is forwarded as a click on the renderer's view.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, FloatArrayProcessor {
    public final PointF lastTouch = new PointF();
    public final PointF rotation = new PointF();
    public final SceneRenderer renderer;
    public final float touchScale;
    public final GestureDetector gestureDetector;
    /**
     * volatile, so a roll written through process is visible to onScroll without locking.
     */
    public volatile float roll;

    public RotationGestureListener(Context context, SceneRenderer sceneRenderer) {
        this.renderer = sceneRenderer;
        this.touchScale = 25.0f;
        this.gestureDetector = new GestureDetector(context, this);
        // Starts at pi, so until process is called, drags are mirrored: cos is -1, and a rightward
        // drag increases yaw instead of decreasing it.
        this.roll = 3.1415927f;
    }

    @Override
    public final void process(float[] values, float angle) {
        // Only the angle is used; the values array is ignored, and the angle is stored negated.
        this.roll = -angle;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        this.lastTouch.set(x, y);
        // Returning true claims the gesture, so onTouch reports the down event as consumed and
        // later move events keep reaching the detector.
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        // Uses the stored last point rather than the detector's distances, at 25 pixels per
        // degree, so a 50-pixel drag gives 2 degrees.
        float dx = (moveEvent.getX() - this.lastTouch.x) / this.touchScale;
        float dy = (moveEvent.getY() - this.lastTouch.y) / this.touchScale;
        this.lastTouch.set(moveEvent.getX(), moveEvent.getY());
        double angle = this.roll;
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        PointF pointF = this.rotation;
        // Rotates the drag by roll before applying it. At roll 0 this reduces to yaw -= dx and
        // pitch += dy.
        pointF.x -= (cos * dx) - (sin * dy);
        // Pitch is kept within -45 to 45 degrees, while yaw has no limit.
        pointF.y = Math.max(-45.0f, Math.min(45.0f, (cos * dy) + (sin * dx) + pointF.y));
        SceneRenderer sceneRenderer = this.renderer;
        PointF pointF2 = this.rotation;
        // Holds the renderer's monitor, so pitch and both matrices change together for any code
        // that locks the same renderer.
        synchronized (sceneRenderer) {
            float pitch = pointF2.y;
            sceneRenderer.pitch = pitch;
            // Pitch turns about the axis (cos rollAngle, sin rollAngle, 0), using the renderer's
            // own rollAngle, not this listener's roll.
            Matrix.setRotateM(sceneRenderer.pitchMatrix, 0, -pitch, (float) Math.cos(sceneRenderer.rollAngle), (float) Math.sin(sceneRenderer.rollAngle), 0.0f);
            Matrix.setRotateM(sceneRenderer.yawMatrix, 0, -pointF2.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return this.renderer.view.performClick();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
