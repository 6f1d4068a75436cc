/*
 * Pushes each system animator duration-scale change into the scheduler reached through a camera
 * session holder.
 */
package com.evrimex.colors.oppo.engine;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final CameraSessionHolder holder;

    public DurationScaleListener(CameraSessionHolder cameraSessionHolder) {
        holder = cameraSessionHolder;
    }

    /**
     * Casts the holder's owner to AnimationScheduler, so any other owner type throws
     * ClassCastException here.
     */
    @Override
    public void onChanged(float f) {
        ((AnimationScheduler) holder.owner).durationScale = f;
    }
}
