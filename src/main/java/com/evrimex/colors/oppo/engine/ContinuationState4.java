/*
 * Saves the suspended state of AssetPathResolver2.resolve; on resumption it stores the result,
 * marks the label, then re-enters resolve with this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;

public final class ContinuationState4 extends ResumableFrame {
    public ResolverSession continuation;
    public Object result;
    public int label;

    public ContinuationState4(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return AssetPathResolver2.resolve(null, null, this);
    }
}
