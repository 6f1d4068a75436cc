package com.evrimex.colors.oppo.engine;

public final class ContextWrapper2 implements ContextScope {
    public final SuspendAction suspendAction;
    public final ExecutionContext coroutineContext;

    public ContextWrapper2(SuspendAction action, ExecutionContext factor) {
        // getClass() throws NullPointerException on a null argument before any field is assigned.
        action.getClass();
        factor.getClass();
        this.suspendAction = action;
        this.coroutineContext = factor;
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        ExecutionContext factor;
        factor = this.coroutineContext;
        return factor;
    }
}
