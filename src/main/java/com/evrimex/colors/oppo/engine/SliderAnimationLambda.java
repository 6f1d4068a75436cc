/*
 * Two-argument callback that, when invoked, launches a coroutine in the captured scope to animate
 * a value from the received start value toward a fixed target with the stored animation spec.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SliderAnimationLambda implements BinaryLambda {
   public final CoroutineScope scope;
   public final float targetValue;
   public final AnimatedValue animatable;
   public final TypedTag2 animationSpec;

   public SliderAnimationLambda(CoroutineScope scope, float targetValue, AnimatedValue animatable, TypedTag2 animationSpec) {
      this.scope = scope;
      this.targetValue = targetValue;
      this.animatable = animatable;
      this.animationSpec = animationSpec;
   }

   @Override
   public final Object invoke(Object value, Object ignored) {
      // The first argument must be a non-null Float, or the cast and unboxing fail; the second
      // argument is ignored.
      float startValue = (Float) value;
      SliderAnimation animation = new SliderAnimation(startValue, this.targetValue, this.animatable, this.animationSpec, null);
      // Uses the scope's own context with nothing added and starts by default, so invoke returns
      // right away without waiting for the animation to finish.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) animation);
      // The returned value is the shared unit result.
      return UnitValue.INSTANCE;
   }
}
