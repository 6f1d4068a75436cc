package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/*
 * Continuation frame that re-enters the dispatcher's suspending call when resumed.
 */
public final class ResumableCallback extends ContinuationImpl {
    public final FlowDispatcher dispatcher;

    /* Result handed to the last resumption. */
    public Object frameProcessor;

    /* State-machine label; the sign bit marks a resumed call. */
    public int existingOnly;

    public ResumableCallback(FlowDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override public Object invokeSuspend(Object obj) {
        // The result is stored before dispatch so the re-entered call can read it.
        this.frameProcessor = obj;
        // Integer.MIN_VALUE is 0x80000000. OR keeps the label bits, so label 1 becomes 0x80000001.
        this.existingOnly |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
