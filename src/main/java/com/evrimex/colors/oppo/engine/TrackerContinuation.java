/*
 * Serves as the continuation for Tracker.decode's suspending state: it holds the saved marker, the
 * resumed result and the state label, and each resume re-enters decode with this object.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TrackerContinuation extends ContinuationImpl {
    public MarkerB marker;
    public Object result;
    public int label;
    public final Tracker tracker;

    public TrackerContinuation(Tracker tracker, Continuation frame) {
        super(frame);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this frame as resumed before decode runs again.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.decode(this);
    }
}
