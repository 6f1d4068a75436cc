/*
 * Saved suspension state for BlockHandler.collect. Its public fields keep values across a
 * suspension point, and resuming stores the incoming result and calls collect again with this same
 * continuation.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorContinuation4 extends ContinuationImpl {
    public int wasPaused;
    public Object wasShown;
    public CollectorElement wasSnoozed;
    public Iterator wasEnabled;
    public RequestOpen wasSubmitted;
    public String text;
    public final BlockHandler owner;


    public CollectorContinuation4(BlockHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is kept here before re-entry so that collect can read it back from this
        // object.
        wasShown = result;
        // flag the continuation as resumed before re-entering collect
        this.wasPaused |= Integer.MIN_VALUE;
        return owner.collect(null,  null, this);
    }
}
