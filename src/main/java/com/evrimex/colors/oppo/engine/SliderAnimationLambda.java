package com.evrimex.colors.oppo.engine;

public final class SliderAnimationLambda implements BinaryLambda {
   public final LaunchScope scope;
   public final float targetValue;
   public final AnimatedValue animatable;
   public final TypedTag2 animationSpec;

   public SliderAnimationLambda(LaunchScope scope, float targetValue, AnimatedValue animatable, TypedTag2 animationSpec) {
      this.scope = scope;
      this.targetValue = targetValue;
      this.animatable = animatable;
      this.animationSpec = animationSpec;
   }

   /**
    * The first argument must be a Float start value, and the second is ignored. Each call launches
    * a new animation toward targetValue in scope.
    */
   @Override
   public final Object invoke(Object value, Object ignored) {
      float startValue = (Float) value;
      SliderAnimation animation = new SliderAnimation(startValue, this.targetValue, this.animatable, this.animationSpec, null);
      CoroutineLauncher.launch(this.scope, null, null, animation, 3);
      return UnitValue.INSTANCE;
   }
}
