/*
 * Ties a Deferred2 to a job: an error tells the deferred that this job, its parent, was cancelled,
 * and child cancellations are forwarded to the job.
 */
package com.evrimex.colors.oppo.engine;

public final class DisposableErrorObserver extends ErrorSink implements ChildLink {
    public final Deferred2 disposable;

    public DisposableErrorObserver(Deferred2 disposable) {
        this.disposable = disposable;
    }

    @Override
    public final boolean childCancelled(Throwable exception) {
        return this.getJob().onChildCancelled(exception);
    }

    @Override
    public final void onError(Throwable exception) {
        this.disposable.parentCancelled(this.getJob());
    }

    @Override
    public final ParentHandle getParent() {
        return this.getJob();
    }
}
