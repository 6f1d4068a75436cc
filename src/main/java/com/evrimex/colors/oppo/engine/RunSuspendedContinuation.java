/*
 * Continuation that carries StreamCloser.runSuspended's locals across a suspension and resumes it.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RunSuspendedContinuation extends ContinuationImpl {
  public StateHolder state;
  public cn5 flow;
  public WritableCollection collector;
  public Object result;
  public boolean started;
  public int label;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label before runSuspended is re-entered with this continuation, whose
    // fields hold the saved state.
    this.label |= Integer.MIN_VALUE;
    return StreamCloser.runSuspended(null, null, false, this);
  }

  public RunSuspendedContinuation(Continuation completion) {
    super(completion);
  }
}
