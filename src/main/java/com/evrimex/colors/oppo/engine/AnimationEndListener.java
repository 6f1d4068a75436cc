/*
 * Animation listener that, when an animation ends, runs the callback first and then clears the
 * target's animating flag, so the callback still sees the flag set.
 */
package com.evrimex.colors.oppo.engine;

import android.view.animation.Animation;

public final class AnimationEndListener extends AnimationListenerBase {
    public final AnimationCallback callback;
    public final AnimationTarget target;

    public AnimationEndListener(AnimationTarget target, AnimationCallback callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        callback.onFinished();
        target.animating = false;
    }
}
