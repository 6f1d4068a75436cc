/*
 * Continuation frame for ValueAnimator2.process. It keeps a float, a supplier and a function
 * across suspension. On resume it stores the result, sets the resumed flag and calls process again
 * with itself.
 */
package com.evrimex.colors.oppo.engine;

public final class SuspendingEstimatorState extends sobelEngine {
   public float detector;
   public Supplier2 collector;
   public UnaryFunction codec;
   public int stateBits;
   public Object engineResult;
   public final ValueAnimator2 estimator;

   public SuspendingEstimatorState(ValueAnimator2 estimator, sobelEngine continuation) {
      super(continuation);
      this.estimator = estimator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.engineResult = result;
      // Sign bit marks the frame as resumed.
      this.stateBits |= Integer.MIN_VALUE;
      return this.estimator.process(null, null, this);
   }
}
