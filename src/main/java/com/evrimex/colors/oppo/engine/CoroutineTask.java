/*
 * A task that, when run, resumes a coroutine built once from the given two-argument block and
 * hands any Throwable to FailureHandler along with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineTask extends TransformTask {
    public final CoroutineContinuation continuation;

    public CoroutineTask(CoroutineContext mapContant, Function2 originalStart) {
        super(mapContant, false);
        // The coroutine is created at construction, with this task passed as both of its first two
        // arguments.
        continuation = Coroutines.createCoroutine(this, this, originalStart);
    }

    @Override
    public final void runTask() {
        CoroutineContinuation continuation = this.continuation;
        try {
            // The continuation goes through Coroutines.intercepted before being resumed with the
            // Unit value.
            ContinuationResumer.resume(Coroutines.intercepted(continuation), UnitValue.INSTANCE);
            return;
        } catch (Throwable e) {
            FailureHandler.handleFailure(this, e);
            throw null;
        }
    }
}
