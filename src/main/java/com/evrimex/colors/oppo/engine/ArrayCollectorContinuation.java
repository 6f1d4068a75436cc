/*
 * Suspend lambda of arity 2 that runs one batch capture on the channel's resolved delegate.
 * DeferredChannel starts it when no delegate exists yet, so the capture waits until invokeSuspend
 * fetches or creates the delegate through resolveDeferred.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ArrayCollectorContinuation extends ArityContinuation implements BinaryLambda {
    public final DeferredChannel channel;
    public final int start;
    public final ArrayList items;
    public final int limit;
    public final int mode;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope argument; a fresh copy carrying the same batch arguments is
        // started with a unit result.
        return ((ArrayCollectorContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before the delegate is touched.
        ResultKt.throwOnFailure(result);
        // resolveDeferred throws CancellationException once the channel is closed, which fails
        // this task and every per-element result built on it.
        return this.channel.resolveDeferred().captureBatch(this.items, this.start, this.limit, this.mode);
    }

    public ArrayCollectorContinuation(DeferredChannel channel, Continuation continuation, ArrayList items, int start, int limit, int mode) {
        super(2, continuation);
        this.channel = channel;
        this.items = items;
        this.start = start;
        this.limit = limit;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ArrayCollectorContinuation(this.channel, continuation, this.items, this.start, this.limit, this.mode);
    }
}
