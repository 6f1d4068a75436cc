/*
 * Gives Java code one static entry to withContext; if the call suspends, the caller's continuation
 * is resumed later with the block's result.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * withContext (kotlinx.coroutines) as the state machines call it: the context, the suspend block
 * and the calling continuation; returns the block's result or COROUTINE_SUSPENDED.
 */
public final class ContextSwitcher {
    /**
     * Private, so the class is used only through its static method.
     */
    private ContextSwitcher() {
    }

    public static Object switchContext(CoroutineContext context, Function2 block, Continuation completion) {
        return BuildersKt.withContext(context, block, completion);
    }
}
