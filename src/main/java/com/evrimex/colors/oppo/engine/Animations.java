/*
 * A Java entry point for animating a float as Compose state: the arguments pass through unchanged
 * to FloatAnimations.animateFloat, which does the work.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * animateFloat(targetValue, animationSpec, label, finishedListener, composer, changed, defaults):
 * animateFloatAsState in the form R8 left it (its visibilityThreshold taken out), as FloatAnimations
 * puts it back.
 */
public final class Animations {
    private Animations() {
    }

    /**
     * changed and defaults are the caller's Compose change and default bit masks, forwarded as
     * received; call it only inside composition, with the current composer.
     */
    public static final State<Float> animateFloat(float targetValue, AnimationSpec<Float> animationSpec, String label,
            Function1<? super Float, Unit> finishedListener, Composer composer, int changed, int defaults) {
        return FloatAnimations.animateFloat(targetValue, animationSpec, label, finishedListener, composer, changed, defaults);
    }
}
