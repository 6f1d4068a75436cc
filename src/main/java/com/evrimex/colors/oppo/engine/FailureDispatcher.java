/*
 * Error handler that, when invoked, reads the frame's current state, unboxes it through
 * StateBoxing unless it is an ExceptionalState, and passes the frame and that state to the
 * filter's trySelect; isOnCancelling is always false.
 */
package com.evrimex.colors.oppo.engine;

public final class FailureDispatcher extends ErrorSink {
    public final Disposable2 frame;
    public final ResultHolder2 filter;

    public FailureDispatcher(Disposable2 frame, ResultHolder2 filter) {
        this.frame = frame;
        this.filter = filter;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable error) {
        Object state = this.frame.getState();
        if (!(state instanceof ExceptionalState)) {
            state = StateBoxing.unbox(state);
        }
        ((SelectImpl) this.filter).trySelect(this.frame, state);
    }
}
