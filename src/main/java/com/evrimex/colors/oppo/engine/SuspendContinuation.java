/*
 * Resumption frame for ImageExportSuspendLambda.runSuspend, which stores the resumed value and
 * re-enters runSuspend with itself as the frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final ImageExportSuspendLambda lambda;

	public SuspendContinuation(ImageExportSuspendLambda impl, Continuation frame) {
		super(frame);
		this.lambda = impl ;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit of label, which a coroutine state machine checks to tell a resumption
		// of this frame from a fresh call.
		this.label |= Integer.MIN_VALUE;
		return lambda.runSuspend(null, this);
	}
}
