/*
 * Continuation frame for a suspending poll on a PollingSource, holding the resume label, the
 * result and two lists kept across suspension.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public int label;

    public ArrayList results;

    public ArrayList pending;

    public Object result;

    public final PollingSource source;

    public SuspendStateMachine2(PollingSource source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Storing the resumed value before re-entering lets poll read it from this frame.
        this.result = obj;
        // Marks the frame as resumed before re-entering the source
        this.label |= Integer.MIN_VALUE;
        return this.source.poll(this);
    }
}
