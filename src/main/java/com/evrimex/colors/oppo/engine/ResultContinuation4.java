/*
 * Resumption state for a suspended ExecutorHost.run call. It holds the last result, a label, and
 * slots for a name, continuation, render state and resettable.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ExecutorHost solver;
   public String name;
   public ArityContinuation continuation;
   public RenderState state;
   public Resettable resettable;

   public ResultContinuation4(ExecutorHost this$0, ContinuationImpl $completion) {
      super($completion);
      this.solver = this$0;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit flags re-entry, so run resumes from the saved label rather than treating the
      // call as new.
      this.label |= Integer.MIN_VALUE;
      return this.solver.run(null, null, this);
   }
}
