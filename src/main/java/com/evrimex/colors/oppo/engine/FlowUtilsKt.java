/*
 * cancel and getJob are kotlinx.coroutines' own. cancel does nothing when the context holds no
 * Job, while getJob throws IllegalStateException in that case, so jobOf must get a context that
 * carries a Job.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * kotlinx.coroutines' context helpers under the names their callers use: reportFailure cancels the
 * context's job with the given cause (the executor dispatcher's "task was rejected" path), jobOf is
 * the context's Job.
 */
public final class FlowUtilsKt {
    private FlowUtilsKt() {
    }

    public static void reportFailure(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }
}
