/*
 * Lets ContinuationCell.process suspend and resume later. It holds the resumed result, the label
 * and five saved values: an object, a holder, a serializable value, a flag and an index. owner is
 * the cell whose process is re-entered and is fixed at construction. The completion passed to
 * super is the continuation that receives the final outcome.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for ContinuationCell.process
public final class CellProcessContinuation extends ContinuationImpl {

    /**
     * These fields carry process's locals across a suspension.
     */
    public Object result;
    public int label;
    public Object savedObject;
    public ValueHolder2 savedHolder;
    public Serializable savedSerializable;
    public boolean savedFlag;
    public int savedIndex;
    public final ContinuationCell owner;

    public CellProcessContinuation(ContinuationCell cell, ContinuationImpl completion) {
        super(completion);
        owner = cell;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this state as a resumption, so process continues from label
        // instead of starting over.
        label |= Integer.MIN_VALUE;
        // The false argument is a placeholder, and process resumes from the state held here.
        return owner.process(false, this);
    }
}
