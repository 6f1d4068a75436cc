/*
 * Supplier that assembles a ColorEngine. On every get() it pulls a context, a cell, three sources,
 * an executor and a quantizer from its injected suppliers, and combines them with newly made
 * IndexedProcessor and IndexedSolver helpers. Nothing is cached, so each call asks every supplier
 * again and returns a new engine.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorProvider implements Supplier {
    public final Supplier contextProvider;
    public final Supplier cellProvider;
    public final Supplier sourceProvider;
    /**
     * Typed as Provider2 rather than Supplier; get() still reads it through a get call like the
     * others.
     */
    public final Provider2 source2Provider;
    public final Supplier executorProvider;
    public final Supplier source4Provider;
    public final Supplier quantizerProvider;

    public ContextExecutorProvider(Supplier contextProvider, Supplier cellProvider, Supplier sourceProvider,
            Provider2 source2Provider, Supplier executorProvider, Supplier source4Provider,
            Supplier quantizerProvider) {
        this.contextProvider = contextProvider;
        this.cellProvider = cellProvider;
        this.sourceProvider = sourceProvider;
        this.source2Provider = source2Provider;
        this.executorProvider = executorProvider;
        this.source4Provider = source4Provider;
        this.quantizerProvider = quantizerProvider;
    }

    @Override
    public final Object get() {
        Context contextObj = (Context) contextProvider.get();
        ColorCell cellObj = (ColorCell) cellProvider.get();
        Source3 sourceObj = (Source3) sourceProvider.get();
        Source2 source2Obj = (Source2) source2Provider.get();
        Executor executorObj = (Executor) executorProvider.get();
        Source4 source4Obj = (Source4) source4Provider.get();
        // Both helpers are created fresh for each engine with fixed byte arguments; the quantizer
        // supplier is asked only after them.
        IndexedProcessor processor = new IndexedProcessor((byte) 1);
        IndexedSolver solver = new IndexedSolver((byte) 29);
        ColorQuantizer quantizerObj = (ColorQuantizer) quantizerProvider.get();
        ColorEngine result = new ColorEngine(contextObj, cellObj,
                sourceObj, source2Obj,
                executorObj, source4Obj,
                processor, solver, quantizerObj);

        return result;
    }
}
