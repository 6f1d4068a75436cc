/*
 * Static factories and helpers for coroutine scopes used from Java. create, scopeWith and newScope
 * all make the same CoroutineScope(context) call, which adds a new Job when the context has none,
 * so every scope made here can be cancelled. cancel with a null cause cancels the scope's Job and
 * its children with a default CancellationException. runScoped suspends until the block and every
 * coroutine it launched have finished.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Coroutine scopes for the Java callers: a scope over a context (a dispatcher, or a job and handler
 * merged with one), its cancellation (cause null) when the owner is released, and
 * coroutineScope { } for a suspend step. ScopeFactory.create(ScopeKind, boolean, String[]) in
 * EstimatorSource is another thing (an error scope of the type resolver) and is not here.
 */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeWith(CoroutineContext context) {
        return create(context);
    }

    public static CoroutineScope newScope(CoroutineContext context) {
        return create(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static <R> Object runScoped(Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
