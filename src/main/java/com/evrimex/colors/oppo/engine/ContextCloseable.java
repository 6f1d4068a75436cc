package com.evrimex.colors.oppo.engine;

public final class ContextCloseable implements AutoCloseable, PipelineMarker {
    public final ScopeContext context;

    public ContextCloseable(ScopeContext context) {
        this.context = context;
    }

    @Override
    public ScopeContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public void close() {
        // Closing cancels the context's job and gives a null cause.
        JobUtils.cancel(this.context, null);
    }
}
