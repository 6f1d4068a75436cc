/*
 * Suspension frame for RemoteAssetRepository.fetch. It stores the resumed result and re-enters
 * fetch, passing itself so the call carries on from its saved label.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorContinuation5 extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final RemoteAssetRepository collector;

    public CollectorContinuation5(RemoteAssetRepository collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.resumeLabel |= 0x80000000;
        Object r = collector.fetch(this);
        // A suspension marker is handed up unchanged so that the caller suspends too; only a
        // finished value goes through ResultBoxes.box.
        if (r == CoroutineMarker.COROUTINE_SUSPENDED) return r;
        return ResultBoxes.box(r);
    }
}
