/*
 * Holds the suspended state of StreamCollector.collect between suspension points. label records
 * where to resume, and savedRef and savedCursor keep locals alive across a suspension. On
 * resumption, invokeSuspend stores the result and re-enters collect with this same object.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StreamCollectContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final StreamCollector owner;

    public PendingRef savedRef;

    public QueueCursor savedCursor;

    public StreamCollectContinuation(StreamCollector streamCollector, Continuation resumeTarget) {
        super(resumeTarget);
        this.owner = streamCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so collect can tell it apart from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
