/*
 * Coroutine continuation frame for ResponseAwaiter.awaitResponse. On resume it stores the result,
 * sets the sign bit of state, and re-enters awaitResponse with this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
   public ResponseDecoder codec;
   public Object result;
   public int state;

   public ResumeContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return ResponseAwaiter.awaitResponse(null, this);
   }
}
