/*
 * A continuation frame for CodecSpec.decode. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label to mark a resumption, and re-enters decode with a null first argument
 * and this frame, which carries state and label between calls.
 */
package com.evrimex.colors.oppo.engine;

public final class EdgeFlowContinuation extends sobelEngine {
	public final CodecSpec spec;
	public Object result;
	public TypeInfo state;
	public int label;

	public EdgeFlowContinuation(CodecSpec decoder, sobelEngine continuation) {
		super(continuation);
		this.spec = decoder;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.spec.decode(null, this);
	}
}
