/*
 * Job that returns false for every child cancellation, declining to handle the failure itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.Job;

public final class NonHandlingExceptionHandler extends CancellableJob {
    @Override // com.evrimex.colors.oppo.engine.CancellableJob
    public final boolean onChildCancelled(Throwable th) {
        return false;
    }

    public NonHandlingExceptionHandler(Job engineJob) {
        super(engineJob);
    }
}
