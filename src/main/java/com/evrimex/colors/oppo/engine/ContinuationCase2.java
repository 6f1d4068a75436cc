/*
 * Holds the resume state for a suspending call on ImageDataWrapper: each resumption stores the
 * incoming result, flags the label and re-enters execute with this object as its continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationCase2 extends ContinuationImpl {

    public final ImageDataWrapper owner;
    public Object result;
    public int label;

    public ContinuationCase2(ImageDataWrapper wrapper, Continuation collector) {
        super(collector);
        this.owner = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks the call as a resumption
        this.label |= 1 << 31;
        // The same object is passed back, so execute can read the stored result and flagged label
        // on re-entry.
        return this.owner.execute(null, this);
    }
}
