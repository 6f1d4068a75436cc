/*
 * Keeps the state of QuickFilterBatch.process between suspensions. The public fields hold that
 * call's working values, such as items, executor, context, callbacks, compress format and loop
 * index, so they survive while the coroutine is paused.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageSaveContinuation extends ContinuationImpl {
    public final QuickFilterBatch dispatcher;
    public int label;
    public List items;
    public SchedulingExecutor executor;
    public ValueHolder2 holder;
    public Context context;
    public float[] values;
    public String name;
    public Callback2 onSuccess;
    public Bitmap.CompressFormat format;
    public int width;
    public FilterConfig2 request;
    public int index;
    public Callback2 onError;
    public Object result;

    public ImageSaveContinuation(QuickFilterBatch batch, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.dispatcher = batch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters process with null or zero in every regular argument and this frame last.
        // Anything the resumed call needs must therefore come from the fields above.
        return this.dispatcher.process(null, null, null, null, null, null, 0, this);
    }
}
