/*
 * Static wrappers that let Java composables call animateFloatAsState with the library's own change
 * and default masks; animatedValue is the same call under another name.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * animateFloatAsState (androidx.compose.animation.core) as the Java composables call it: target,
 * spec, label and finished listener, then the composer and the call's changed and default masks.
 * The masks are those of the library call (visibilityThreshold is the third parameter, which the
 * callers leave to its default), so they are handed on unchanged with the default threshold.
 */
public final class ConvolutionBuffer {
    private ConvolutionBuffer() {
    }

    public static State<Float> animateFloat(float targetValue, AnimationSpec<Float> animationSpec, String label,
            Function1 finishedListener, Composer composer, int changed, int defaults) {
        // The parameters after targetValue move one place to make room for 0.01f in
        // visibilityThreshold's slot. changed and defaults already follow the library's parameter
        // positions, so they pass through untouched.
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, finishedListener,
                composer, changed, defaults);
    }

    public static State<Float> animatedValue(float targetValue, AnimationSpec<Float> animationSpec, String label,
            Function1 finishedListener, Composer composer, int changed, int defaults) {
        return animateFloat(targetValue, animationSpec, label, finishedListener, composer, changed, defaults);
    }
}
