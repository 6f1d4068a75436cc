/*
 * Continuation for PagAssetRepository.load: invokeSuspend records the resumed value, sets the sign
 * bit of label and calls load again with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall2 extends ContinuationImpl {
    /**
     * Holds a PagLoadState across a suspension so that load can read it again when resumed.
     */
    public PagLoadState L$0;
    public Object result;
    public int label;
    public final PagAssetRepository this$0;

    public SuspendingCall2(PagAssetRepository pagAssetRepository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = pagAssetRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
