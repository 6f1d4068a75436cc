/*
 * Holds the suspended state of a call into ContextWrapper4.mapResult, keeping the delivered result
 * and the saved label so the call can resume.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState7 extends ContinuationImpl {

	public Object result;
	public int label;
	public UnaryFunction function;
	public final ContextWrapper4 owner;

	public ContinuationState7(ContextWrapper4 owner, CompletionContinuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override // com.evrimex.colors.oppo.engine.ContinuationBase
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit so mapResult sees this frame as resuming.
		this.label |= Integer.MIN_VALUE;
		return this.owner.mapResult(null, this);
	}
}
