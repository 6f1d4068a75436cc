/*
 * Continuation frame for BlockHandler.process that keeps the iterator, owner, result and label
 * across suspensions. On resume it stores the result and re-enters process, passing itself.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public final BlockHandler blockHandler;
    public Iterator iterator;
    public ItemOwner owner;
    public Object result;
    public int label;

    public IteratorContinuation(BlockHandler handler, ContinuationImpl completion) {
        super(completion);
        this.blockHandler = handler;
    }

   @Override
   public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits before re-entering process.
        this.label |= Integer.MIN_VALUE;
        return this.blockHandler.process(null, this);
    }
}
