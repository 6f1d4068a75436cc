/*
 * Acts as a coroutine scope over a given context, and closing it cancels the Job in that context
 * with no cause. It can therefore be used in try-with-resources, or closed through Closer's
 * AutoCloseable path.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.JobKt;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;

public final class ContextCloseable implements AutoCloseable, PipelineMarker, CoroutineScope {
    public final kotlin.coroutines.CoroutineContext context;

    public ContextCloseable(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public void close() {
        JobKt.cancel(this.context, (CancellationException) null);
    }
}
