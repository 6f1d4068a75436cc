/*
 * Continuation frame for a suspending run on SuspendingOwner. Its fields hold the locals and the
 * label kept between suspensions. Resuming stores the result, marks the label and re-enters
 * owner.run with this frame.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallState extends ContinuationImpl {

    public final SuspendingOwner owner;

    public List pending;

    public StepEntry first;

    public StepValue second;

    public List results;

    public StepEntry callback;

    public Object result;

    public int label;
    public int savedIndex;
    public int savedLimit;

    public SuspendingCallState(SuspendingOwner owner, Continuation resumable) {
        super(resumable);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // The other arguments are null and 0, so resumed state reaches run only through this
        // frame's fields.
        return owner.run(null, 0, null, this);
    }
}
