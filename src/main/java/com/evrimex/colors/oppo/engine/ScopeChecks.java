/*
 * Static helpers over kotlinx.coroutines scope functions. isActive returns true for a scope with
 * no Job, because there is nothing to cancel. runScoped casts block to Function2, so any other
 * object throws ClassCastException. failMissingJob always throws IllegalStateException, whose
 * message is followed directly by the scope's toString with no separator.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * kotlinx.coroutines scope calls as the decompiled code makes them: isActive(scope) (the scope's job
 * is active, or it has none), runScoped(block, continuation) (coroutineScope(block) with the
 * caller's continuation: the block's result, or the suspension marker) and failMissingJob(scope,
 * message) (CoroutineScope.cancel's error for a scope without a job: the message, then the scope).
 */
public final class ScopeChecks {
    public static final boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static final Object runScoped(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }

    public static final Void failMissingJob(Object scope, String message) {
        throw new IllegalStateException(message + scope);
    }

    private ScopeChecks() {
    }
}
