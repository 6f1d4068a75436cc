package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class ResumableCollector extends SuspendContinuation {
    public final BlockHandler binder;
    public int label;
    public Object result;
    public ValueCollector collector;
    public Iterator iterator;

    public ResumableCollector(BlockHandler binder, SuspendContinuation continuation) {
        super(continuation);
        this.binder = binder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark a resumed call, then re-enters binder.run with this
        // continuation. The resumed value is kept in result.
        this.label |= Integer.MIN_VALUE;
        return binder.run(null, this);
    }
}
