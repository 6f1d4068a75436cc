package com.evrimex.colors.oppo.engine;

/**
 * Coroutine scope that keeps a parent and exposes a context, which must be non-null.
 */
public final class ContextHolder2 implements ContextScope {
    public final ScopeParent parent;
    public final ScopeContext context;

    public ContextHolder2(ScopeParent parent, ScopeContext context) {
        context.getClass();
        this.parent = parent;
        this.context = context;
    }

    @Override
    public final ScopeContext getCoroutineContext() {
        return context;
    }
}
