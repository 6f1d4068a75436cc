/*
 * Pairs a suspend action with the coroutine context it runs in, and exposes that context through
 * ContextScope.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;

public final class ContextWrapper2 implements ContextScope {
    public final SuspendAction suspendAction;
    public final CoroutineContext coroutineContext;

    public ContextWrapper2(SuspendAction action, CoroutineContext factor) {
        // Calling getClass on each argument throws NullPointerException for null before anything
        // is stored.
        action.getClass();
        factor.getClass();
        this.suspendAction = action;
        this.coroutineContext = factor;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext factor;
        factor = this.coroutineContext;
        return factor;
    }
}
