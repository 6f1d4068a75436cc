/*
 * Coroutine continuation that keeps BatchProcessor.process's flow collector, iterator and counters
 * across suspensions and re-enters process when resumed.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public FlowCollector collector;
    public Iterator iterator;
    public int position;
    public int size;
    public final BatchProcessor owner;

    public ResumeContinuation2(BatchProcessor owner, ResultContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state before re-entering; process gets null as its first argument
        // and reads the saved values from this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
