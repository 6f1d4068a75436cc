/*
 * Every method here hands its arguments straight to the library's animateFloatAsState, inserting
 * VISIBILITY_THRESHOLD after the spec and otherwise keeping the caller's order, so the five names
 * behave the same. Nothing is stored in the class. Compose remembers the returned State at the
 * caller's position in composition, so each call must come from a composable and sit at the same
 * place on every recomposition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * animateFloatAsState as R8 left it: its visibilityThreshold argument, the same constant at every
 * call, was taken out, so the callers pass (targetValue, animationSpec, label, finishedListener,
 * composer, changed, defaults) with the flags still laid out for the five parameters. Each name
 * below puts the threshold back (0.01f, the default) and calls the real function with the flags
 * unchanged.
 */
public final class FloatAnimations {
   /**
    * animateFloatAsState applies the threshold by rebuilding its own default spring with it; a
    * spec passed by the caller keeps its own settings.
    */
   public static final float VISIBILITY_THRESHOLD = 0.01F;

   /**
    * changed and defaults pass through unchanged. A defaults bit marking the threshold as omitted
    * gives the same result, since 0.01 is also the library's default.
    */
   public static final State<Float> animateFloat(float targetValue, AnimationSpec<Float> animationSpec, String label,
         Function1<? super Float, Unit> finishedListener, Composer composer, int changed, int defaults) {
      return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, VISIBILITY_THRESHOLD, label,
            finishedListener, composer, changed, defaults);
   }

   /**
    * Same body as animateFloat, as are the three below, so a change to the call must be made in
    * all five.
    */
   public static final State<Float> animate(float targetValue, AnimationSpec<Float> animationSpec, String label,
         Function1<? super Float, Unit> finishedListener, Composer composer, int changed, int defaults) {
      return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, VISIBILITY_THRESHOLD, label,
            finishedListener, composer, changed, defaults);
   }

   public static final State<Float> animateFloatAsState(float targetValue, AnimationSpec<Float> animationSpec, String label,
         Function1<? super Float, Unit> finishedListener, Composer composer, int changed, int defaults) {
      return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, VISIBILITY_THRESHOLD, label,
            finishedListener, composer, changed, defaults);
   }

   public static final State<Float> animateAsState(float targetValue, AnimationSpec<Float> animationSpec, String label,
         Function1<? super Float, Unit> finishedListener, Composer composer, int changed, int defaults) {
      return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, VISIBILITY_THRESHOLD, label,
            finishedListener, composer, changed, defaults);
   }

   public static final State<Float> animateWithListener(float targetValue, AnimationSpec<Float> animationSpec, String label,
         Function1<? super Float, Unit> finishedListener, Composer composer, int changed, int defaults) {
      return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, VISIBILITY_THRESHOLD, label,
            finishedListener, composer, changed, defaults);
   }

   private FloatAnimations() {
   }
}
