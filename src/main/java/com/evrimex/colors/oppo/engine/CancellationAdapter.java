/*
 * Continuation adapter that treats a `ChildCancellationException` as handled and passes any other
 * throwable to `isCancellationCause` for the decision.
 */
package com.evrimex.colors.oppo.engine;

public final class CancellationAdapter extends ContinuationAdapter {
    @Override
    public final boolean handleChildCancellation(Throwable e) {
        if (e instanceof ChildCancellationException) return true;
        return isCancellationCause(e);
    }

    public CancellationAdapter(ContinuationCollector parent, ContinuationFactor delegate) {
        super(parent, delegate);
    }
}
