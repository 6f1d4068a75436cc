/*
 * Runs a block through a small state machine. The first resume starts the block, the second
 * returns its result, and any later resume is an error.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;

/** Runs a two-argument suspend function with its receiver as a restricted coroutine. */
public final class CoroutineInvoker extends RestrictedCoroutine {
   public final CoroutineContinuation receiver;
   public byte label;
   public final BinaryLambda block;

   public CoroutineInvoker(CoroutineContinuation completion, CoroutineContinuation receiver, BinaryLambda block) {
      super(completion);
      this.block = block;
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.label) {
         case 0:
            // The label moves on before the block runs, so a resume after the block suspends lands
            // in case 1 and does not start the block again.
            this.label = (byte)1;
            ResultKt.throwOnFailure(result);
            BinaryLambda block = this.block;
            CoroutineContinuation receiver = this.receiver;
            // This invoker is passed as the continuation, so a suspended block resumes it.
            return block.invoke(receiver, this);
         case 1:
            this.label = (byte)2;
            ResultKt.throwOnFailure(result);
            return result;
         default:
            Errors.error("This coroutine had already completed");
            return null;
      }
   }
}
