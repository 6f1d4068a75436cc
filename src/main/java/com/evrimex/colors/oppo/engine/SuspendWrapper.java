/*
 * Continuation frame for BitmapSaver.save. On resumption it stores the incoming result, sets the
 * top bit of label, and calls save again with itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends ContinuationImpl {
    public int label;
    public final BitmapSaver saver;
    public Object result;

    public SuspendWrapper(BitmapSaver bitmapSaver, Continuation frame) {
        super(frame);
        this.saver = bitmapSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this frame as resumed while keeping the lower state bits of label.
        this.label |= Integer.MIN_VALUE;
        Object saved = BitmapSaver.save(this.saver, null, null, null, 0, this);
        // The suspension marker is passed through unchanged; any other result is boxed before it
        // is returned.
        return saved == CoroutineMarker.COROUTINE_SUSPENDED ? saved : ResultBoxes.box(saved);
    }
}
