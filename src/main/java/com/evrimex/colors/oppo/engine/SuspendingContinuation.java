/*
 * Continuation frame that stores the resumed value and re-enters Tracker.track with itself, so
 * track can carry on from the state kept in these fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl
{
    public Object state;
    public Object bootstrap;
    /**
     * The sign bit of this field is the resumed flag that invokeSuspend sets.
     */
    public int result;
    public final Tracker tracker;

    public SuspendingContinuation(final Tracker tracker, final ContinuationImpl continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        // Stored before re-entry so that track can read the resumed value from this frame.
        this.bootstrap = value;
        // Mark the continuation as resumed before re-entering the tracker.
        this.result |= Integer.MIN_VALUE;
        return this.tracker.track(this);
    }
}
