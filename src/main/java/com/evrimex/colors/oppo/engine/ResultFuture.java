/*
 * Job that also acts as an AsyncResult, giving access to its completed value, a select clause for
 * awaiting it, and a suspending await.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public class ResultFuture extends JobBase implements AsyncResult {
    @Override
    public final Object getCompleted() {
        try {
            Object state = currentState();
            // Any state that is not active counts as final: a failed state rethrows its cause, and
            // any other is unboxed into the value.
            if (!(state instanceof ActiveJobProvider)) {
                if (state instanceof FailedState) {
                    throw ((FailedState) state).cause;
                }
                return StateBoxes.unbox(state);
            }
            // Reached only while the job is still active, which is reported as an error through
            // Checks.fail.
            Checks.fail("This job has not completed yet");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final AwaitClause onAwait() {
        // Both functions are checked to take three arguments before the await clause is built.
        ArityChecks.checkArity(3, SelectAwaitRegistrar.INSTANCE);
        ArityChecks.checkArity(3, AwaitProcessFunction.INSTANCE);
        return new AwaitClause(this);
    }

    @Override
    public final Object await(Continuation continuation) {
        return awaitResult(continuation);
    }

    public ResultFuture(CoroutineContext context, boolean flag) {
        super(context, flag);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
