/*
 * Holds coroutine state for SubjectSegmenterRunner.segment: it keeps the resumed result and label,
 * then re-enters segment with itself so that call can resume from the saved label.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation for SubjectSegmenterRunner.segment.
public final class CollectContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final SubjectSegmenterRunner owner;

  public CollectContinuation(SubjectSegmenterRunner owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object r = SubjectSegmenterRunner.segment(this.owner, null, this);
    // The suspension marker passes through unchanged, and any other result is wrapped with
    // ResultBoxes.box.
    return r == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? r : ResultBoxes.box(r);
  }
}
