/*
 * Continuation frame for a suspending BlockHandler.run. It keeps the resume label, the result, the
 * collector and the iterator across suspension, and on resume it re-enters run with itself.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableCollector extends ContinuationImpl {
    public final BlockHandler binder;
    public int label;
    public Object result;
    public FlowCollector collector;
    public Iterator iterator;

    public ResumableCollector(BlockHandler binder, Continuation continuation) {
        super(continuation);
        this.binder = binder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set as the flag that this call is a resumption, before run is
        // re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return binder.run(null, this);
    }
}
