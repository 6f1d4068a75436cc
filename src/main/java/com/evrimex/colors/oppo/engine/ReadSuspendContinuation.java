/*
 * Continuation for Stage.read that keeps the pending stage and mode across a suspension. On resume
 * it flags the state and calls stage.read again with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadSuspendContinuation extends ContinuationImpl {
  public Object result;
  public final Stage stage;
  public int state;
  public Stage pending;
  public ProcessingMode mode;

  public ReadSuspendContinuation(Stage stage, ContinuationImpl completion) {
    super(completion);
    this.stage = stage;
  }

  @Override
  public Object invokeSuspend(Object o) {
    this.result = o;
    this.state |= Integer.MIN_VALUE;
    return stage.read(null, this);
  }
}
