/*
 * Continuation frame for StagedFlowCollector.emit that stores the resumed result and label so the
 * suspended emit call can continue.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {

  public final StagedFlowCollector staged;

  public a40 completion;
  public Object result;
  public int label;

  public FlowCollectorContinuation(StagedFlowCollector stagedFlowCollector, Continuation continuation) {
    super(continuation);
    this.staged = stagedFlowCollector;
  }

  @Override
  public final Object invokeSuspend( Object obj) {
    // Store the result, flag the frame as resumed and re-enter emit.
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    // emit is re-entered with a null value; it relies on this frame's result and label rather than
    // that argument.
    return this.staged.emit(null, this);
  }
}
