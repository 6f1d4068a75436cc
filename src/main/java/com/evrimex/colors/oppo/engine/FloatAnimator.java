/*
 * Adds one more entry point that forwards all seven arguments unchanged to
 * FloatAnimations.animateFloat, so the threshold and the library call are decided there. A change
 * to that method also changes this one.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * animateFloatAsState as R8 left it for these callers (target, spec, label, finishedListener,
 * composer, changed, defaults), as Animations: passed on to FloatAnimations.
 */
public final class FloatAnimator {
    private FloatAnimator() {
    }

    public static final State<Float> animateFloat(float targetValue, AnimationSpec<Float> animationSpec, String label,
            Function1<? super Float, Unit> finishedListener, Composer composer, int changed, int defaults) {
        return FloatAnimations.animateFloat(targetValue, animationSpec, label, finishedListener, composer, changed, defaults);
    }
}
