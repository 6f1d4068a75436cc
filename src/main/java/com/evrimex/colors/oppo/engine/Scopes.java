/*
 * Static coroutine-scope helpers for Java code. create uses CoroutineScope(context), which adds a
 * Job when the context has none, so cancel always finds a Job on scopes made here; a scope without
 * a Job would make cancel throw IllegalStateException. isActive returns true for a scope without a
 * Job. runScoped returns either the block's result or the suspension marker to the caller's state
 * machine.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Coroutine scopes for the Java callers: a scope over a context (its job and dispatcher), its
 * cancellation (cause null) when the owner is released, and coroutineScope { } for a suspend step.
 */
public final class Scopes {
    private Scopes() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static <R> Object runScoped(Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
