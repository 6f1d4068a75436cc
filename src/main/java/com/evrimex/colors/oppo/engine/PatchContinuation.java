/*
 * Resume frame for NodeFactory.patch. invokeSuspend stores the result, sets label's sign bit, and
 * calls patch again with ten null arguments and itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PatchContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public PatchContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return NodeFactory.patch(null, null, null, null, null, null, null, null, null, null, this);
   }
}
