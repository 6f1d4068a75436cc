/*
 * Pairs a ScopeParent with a coroutine context and exposes that context through ContextScope; the
 * context must be non-null, while parent may be null.
 */
package com.evrimex.colors.oppo.engine;

public final class ContextHolder2 implements ContextScope {
    public final ScopeParent parent;
    public final kotlin.coroutines.CoroutineContext context;

    public ContextHolder2(ScopeParent parent, kotlin.coroutines.CoroutineContext context) {
        context.getClass();
        this.parent = parent;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }
}
