/*
 * Holds the suspended state of ImageCache.load: each resumption stores the incoming result, flags
 * the label and calls load again with this continuation.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapContinuation2 extends ContinuationImpl {
    public Bitmap bitmap;
    public final ImageCache cache;
    public String key;
    public int label;
    public Object result;

    public BitmapContinuation2(ImageCache imageCache, ContinuationImpl continuationVar) {
        super(continuationVar);
        this.cache = imageCache;
    }

    @Override
    public final Object invokeSuspend(Object args) {
        this.result = args;
        // Setting the top bit of label marks the next load call as a resumption rather than a
        // fresh call.
        this.label |= 0x80000000;
        return this.cache.load(null, null, this);
    }
}
