/*
 * Continuation for RemoteAssetRepository.fetch: on resume it records the outcome, sets the sign
 * bit of state and calls fetch again, passing itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingCallback extends ContinuationImpl {
    public Object result;
    public int state;
    public final RemoteAssetRepository repository;

    public SuspendingCallback(RemoteAssetRepository remoteAssetRepository, Continuation completion) {
        super(completion);
        this.repository = remoteAssetRepository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.state |= Integer.MIN_VALUE;
        Object fetched = this.repository.fetch(null, null, this);
        // The suspension marker is returned unchanged so the caller stays suspended; any other
        // value is passed through ResultBoxes.box.
        return fetched == SuspensionState.COROUTINE_SUSPENDED ? fetched : ResultBoxes.box(fetched);
    }
}
