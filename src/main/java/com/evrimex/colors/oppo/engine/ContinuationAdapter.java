/*
 * Wraps a completion continuation as a restricted ContinuationImpl. Whenever the state machine
 * resumes it, the value is forwarded to completion as a successful result, and create resumes the
 * intercepted completion through a cancellable resume.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class ContinuationAdapter extends ContinuationImpl implements Continuation {
   public final Continuation completion;

   public ContinuationAdapter(Continuation completion, CoroutineContext context) {
      super(context, true);
      this.completion = completion;
   }

   @Override
   public final boolean isRestricted() {
      return true;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.completion.resumeWith(ResultWrapper.success(result));
      // Returning the suspension marker stops the base continuation from resuming completion a
      // second time after the forward above.
      return IntrinsicsKt.getCOROUTINE_SUSPENDED();
   }

   @Override
   public void create(Object value) {
      ComposeGraphicsUtils.resumeCancellable(IntrinsicsKt.intercepted(this.completion), ResultWrapper.success(value));
   }

   public void reset() {
   }

   @Override
   public final Continuation getCallerFrame() {
      return this.completion instanceof Continuation ? (Continuation)this.completion : null;
   }
}
