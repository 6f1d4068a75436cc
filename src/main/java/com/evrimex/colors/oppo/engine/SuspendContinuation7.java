/*
 * Continuation for RemoteAssetRepository.runSuspend. On resume it stores the result, sets the sign
 * bit of label, and re-enters runSuspend with itself so that state machine continues.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
   public Object result;
   public int label;
   public final RemoteAssetRepository repository;

   public SuspendContinuation7(RemoteAssetRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.runSuspend(null, (ContinuationImpl)this);
   }
}
