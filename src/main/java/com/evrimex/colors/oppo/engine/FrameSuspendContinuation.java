/*
 * Coroutine continuation for FrameStream.readFrom$suspendImpl. It keeps the locals that function
 * saves across a suspension and, when resumed, re-enters it with itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FrameSuspendContinuation extends ContinuationImpl {
  public Spectrum spectrum;
  public Frame frame;
  public Lookup lookup;
  public int index;
  public long offset;
  public Object result;
  public int state;

  public FrameSuspendContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public Object invokeSuspend(Object o) {
    this.result = o;
    // Setting the sign bit marks a resumed call, so the suspend function reads its saved fields
    // instead of the null arguments.
    this.state |= Integer.MIN_VALUE;
    return FrameStream.readFrom$suspendImpl(null, null, null, null, 0L, this);
  }
}
