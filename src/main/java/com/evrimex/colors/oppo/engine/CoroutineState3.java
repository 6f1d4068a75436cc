/*
 * Continuation object holding the label and last result of a suspended TrackOptionsReader.run
 * call, and resuming that call.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineState3 extends ContinuationImpl {
   public int label;
   public java.lang.Object result;


   @java.lang.Override
   public final java.lang.Object invokeSuspend(java.lang.Object obj) {
      this.result = obj;
      // Keeps the resumed value and sets the sign bit of label before re-entering run with this
      // object as its continuation.
      this.label |= Integer.MIN_VALUE;
      return TrackOptionsReader.run(null, null, null, this);
   }


   public CoroutineState3(Continuation collector) {
      super(collector);
   }
}
