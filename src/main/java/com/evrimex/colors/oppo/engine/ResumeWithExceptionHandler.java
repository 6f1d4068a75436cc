/*
 * Error observer that never reports itself as recoverable and passes a request's outcome on to a
 * ResultSink continuation.
 */
package com.evrimex.colors.oppo.engine;

public final class ResumeWithExceptionHandler extends ErrorObserver {
    public final ResultSink continuation;

    @Override
    public final boolean isRecoverable() {
        return false;
    }

    public ResumeWithExceptionHandler(ResultSink continuation) {
        this.continuation = continuation;
    }

    /** Resumes the continuation with the request's failure or its result. */
    @Override
    public final void handleException(Throwable exception) {
        // The exception argument is not used. The outcome is read from the request's stored result
        // instead.
        Object state = getRequest().getResult();
        if (state instanceof FailureWrapper) {
            // The FailureWrapper is unwrapped so the continuation receives the wrapped exception
            // itself.
            continuation.resumeWith(FailureFactory.createFailure(((FailureWrapper) state).exception));
        } else {
            continuation.resumeWith(ResultFactory.success(state));
        }
    }
}
