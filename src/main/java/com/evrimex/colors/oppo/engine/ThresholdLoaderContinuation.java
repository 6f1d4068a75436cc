/*
 * Keeps ThresholdLoader.load's place across a suspension: label records where load stopped and
 * result holds the value it resumes with. invokeSuspend stores that value, marks the call as a
 * resumption and re-enters load with this same continuation, returning whatever load returns.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThresholdLoaderContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ThresholdLoader loader;

   public ThresholdLoaderContinuation(ThresholdLoader loader, ContinuationImpl completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Stores the result and sets the sign bit of label before re-entering load, so the resumed
      // call can be told apart from a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.loader.load(null, this);
   }
}
