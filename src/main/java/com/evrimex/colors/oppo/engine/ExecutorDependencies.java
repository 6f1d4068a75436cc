/*
 * Bundles an Executor with one Source3, one Source2 and one Source4 instance in final fields that
 * only the constructor assigns.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executor;

public final class ExecutorDependencies {
    public final Executor executor;
    public final Source3 source3;
    public final Source2 source2;
    public final Source4 source4;

    public ExecutorDependencies(Executor executor, Source3 source3, Source2 source2, Source4 source4) {
        this.executor = executor;
        this.source3 = source3;
        this.source2 = source2;
        this.source4 = source4;
    }
}
