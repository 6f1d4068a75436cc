/*
 * Turns a future that holds a StagedResult into one of that result's two parts, with the part
 * chosen by a kind byte fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.ExecutionException;

public final class FutureResultMapper implements ResultStage {
    public final ExecutableFuture future;
    public final byte kind;

    public FutureResultMapper(ExecutableFuture future, byte kind) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final ExecutableFuture apply(Object quantizer) throws InterruptedException, ExecutionException {
        // The quantizer argument is unused; kind 0 returns first() and any other value returns
        // second().
        return this.kind != 0 ? ((StagedResult) this.future.get()).second() : ((StagedResult) this.future.get()).first();
    }
}
