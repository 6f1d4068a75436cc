/*
 * Suspension frame for ExportEmitter.emit: its public fields keep emit's request, loop position,
 * buffer, encoder, channel, iterator and counters alive across suspensions. On resume,
 * invokeSuspend stores the result and sets the sign bit of label to flag the resumed call. It then
 * re-enters emit with a null first argument and this frame.
 */
package com.evrimex.colors.oppo.engine;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ExportContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ExportRequest request;
    public int itemIndex;
    public List items;
    public ByteArrayOutputStream buffer;
    public ExportEncoder encoder;
    public ExportChannel channel;
    public Object value;
    public Iterator iterator;
    public List results;
    public int count;
    public int total;
    public long timestamp;
    public final ExportEmitter worker;

    public ExportContinuation(ExportEmitter worker, Continuation collector) {
        super(collector);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.emit(null, this);
    }
}
