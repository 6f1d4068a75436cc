package com.evrimex.colors.oppo.engine;

public final class NonHandlingExceptionHandler extends CancellableJob {
    @Override // com.evrimex.colors.oppo.engine.CancellableJob
    public final boolean onChildCancelled(Throwable th) {
        return false;
    }

    public NonHandlingExceptionHandler(EngineJob engineJob) {
        super(engineJob);
    }
}
