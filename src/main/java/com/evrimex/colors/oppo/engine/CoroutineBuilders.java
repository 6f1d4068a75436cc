/*
 * Builds and inspects scopes through the context entry under DefaultSpectralKey.KEY, which is cast
 * to Job wherever it is read. createScope adds such an entry when the key is missing and then
 * wraps the context. cancelScope and isScopeActive both look up that same entry. runSuspend is
 * separate: it wraps a collector in an adapter and starts a block with it.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public abstract class CoroutineBuilders {

    public static final sobelBuffer createScope(spectralFactor context) {
        // A context without a job gets a fresh one.
        if (context.get(DefaultSpectralKey.KEY) == null) {
            context = context.plus(new m12(null));
        }

        return new sobelBuffer(context);
    }

    /**
     * The exception is passed to the job. A scope with no job under the key is reported through
     * ScopeChecks instead of being ignored.
     */
    public static final void cancelScope(spectralPacket scope, CancellationException e) {
        Job job = (Job) scope.getCoroutineContext().get(DefaultSpectralKey.KEY);
        if (job != null) {
            job.cancel(e);
        } else {
            ScopeChecks.failMissingJob(scope, "Scope cannot be cancelled because it does not have a job: ");
        }
    }

    public static final Object runSuspend(BinaryLambda block, sobelCollector collector) {
        // The adapter takes the collector and its context and is given twice to startCoroutine,
        // and whatever that returns is handed back unchanged.
        ContinuationAdapter adapter = new ContinuationAdapter(collector, collector.getContext());
        return CoroutineStarter.startCoroutine(adapter, true, adapter, block);
    }

    public static final boolean isScopeActive(spectralPacket scope) {
        Job job = (Job) scope.getCoroutineContext().get(DefaultSpectralKey.KEY);
        // A scope without a job counts as active, so false comes only from a job that exists and
        // is not active.
        return job == null || job.isActive();
    }
}
