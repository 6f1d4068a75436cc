/*
 * A completable deferred value that starts active with no parent job. It can be completed with a
 * failure, and its outcome is read through await, a select clause, or the synchronous
 * getCompleted. The state kept by the Deferred2 base class decides what each of these reads sees.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;

public final class DeferredResult extends Deferred2 implements CompletableResult {
    public DeferredResult() {
        super(true);
        initParent(null);
    }

    /**
     * Reads the current state once: while it is still active an error is raised, a Failure
     * rethrows its stored cause, and any other state is unwrapped into the completed value.
     */
    @Override
    public final Object getCompleted() {
        try {
            Object state = getState();
            if (state instanceof ActiveJobProvider) {
                StateErrors.raise("This job has not completed yet");
                // This null return is reached only if StateErrors.raise returns instead of
                // throwing.
                return null;
            } else if (state instanceof Failure) {
                throw ((Failure) state).cause;
            } else {
                return RuntimeSupport.unwrapState(state);
            }
        } catch (Throwable thrown) {
            // Rethrows the same throwable unchanged, checked or not, so the caller sees the
            // original cause and no wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final AwaitClause getOnAwait() {
        FunctionArity.check(3, SelectAwaitRegistrar.INSTANCE);
        FunctionArity.check(3, AwaitProcessFunction.INSTANCE);
        return new AwaitClause(this);
    }

    @Override
    public final Object await(Continuation resumeTarget) {
        return awaitInternal(resumeTarget);
    }

    public final boolean completeExceptionally(Throwable th) {
        // The Failure starts with its handled flag cleared, and tryComplete's boolean is passed
        // straight back to the caller.
        return tryComplete(new Failure(th, false));
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
