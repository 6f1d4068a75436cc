/*
 * Keeps the suspended state of LoadContext.load between resumptions: the fields hold values across
 * suspension points, and label records where to resume.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateMachine extends ContinuationImpl {
    public DrawableSurface drawable;
    public int index;
    public final LoadContext loadContext;
    public ConstantsHolder4 constants;
    public ImageRequest request;
    public int label;
    public StartHook startHook;
    public Object result;

    public ContinuationStateMachine(LoadContext loadContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.loadContext = loadContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption before load is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.loadContext.load(null, 0, this);
    }
}
