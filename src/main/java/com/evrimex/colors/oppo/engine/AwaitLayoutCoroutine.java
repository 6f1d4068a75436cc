/*
 * Holds the suspended state of GridScrollController.awaitLayout, keeping the controller so that
 * invokeSuspend can call awaitLayout again with this same frame, while label and result carry
 * progress between resumptions.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AwaitLayoutCoroutine extends ContinuationImpl {
    public ArityContinuation continuation;
    public ChannelSource channelSource;
    public Object result;
    public int label;
    public final GridScrollController controller;

    public AwaitLayoutCoroutine(GridScrollController gridscrollcontroller, Continuation callback) {
        super(callback);
        this.controller = gridscrollcontroller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value or failure delivered on resumption so that awaitLayout can read it from
        // the frame.
        this.result = obj;
        // Flags the frame as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.controller.awaitLayout(null, null, this);
    }
}
