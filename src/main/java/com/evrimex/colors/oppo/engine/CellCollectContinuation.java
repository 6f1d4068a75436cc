/*
 * Holds the suspended state of ContinuationCell.collect: the resumed result, the label and the
 * saved callback. owner is fixed at construction. When resumed, invokeSuspend records the result,
 * flags the label and re-enters collect with this object, so collect picks up its saved progress.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for ContinuationCell.collect
public final class CellCollectContinuation extends ContinuationImpl {
    /**
     * These fields carry collect's locals across a suspension.
     */
    public Object result;
    public int label;
    public Callback2 savedCallback;
    public final ContinuationCell owner;

    public CellCollectContinuation(ContinuationCell cell, ContinuationImpl completion) {
        super(completion);
        owner = cell;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumption, so collect continues from label.
        label |= Integer.MIN_VALUE;
        // null and false are placeholders, and collect resumes from the state held here.
        return owner.collect(null, false, this);
    }
}
