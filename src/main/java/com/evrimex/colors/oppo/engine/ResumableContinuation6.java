/*
 * Holds the suspended state of Holder3.awaitResult. When resumed it stores the result, sets the
 * sign bit of label to mark the frame as resuming, and calls awaitResult(0L, false, this) again.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation6 extends ContinuationImpl {

	public final Holder3 collector;

	public Object result;

	public int label;

	public ResumableContinuation6(
			final Holder3 collector, final Continuation kContinuation) {
		super(kContinuation);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(
			final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.collector.awaitResult(
				0L, false, this);
	}
}
