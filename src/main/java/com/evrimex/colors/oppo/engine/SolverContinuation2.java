/*
 * Resumes a suspended SolverOperation.run: it saves the delivered result, sets label's sign bit so
 * run sees a resumed call, and re-enters run with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SolverContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SolverOperation solver;

   public SolverContinuation2(SolverOperation solver, Continuation caller) {
      super(caller);
      this.solver = solver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.solver.run(null, this);
   }
}
