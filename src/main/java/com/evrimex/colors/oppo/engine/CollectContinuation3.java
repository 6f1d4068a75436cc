/*
 * Continuation object for PictureLayerRenderer.collect that stores the value it is resumed with, a
 * label, and the collector to call back into.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PictureLayerRenderer collector;

    public CollectContinuation3(PictureLayerRenderer pictureLayerRenderer, Continuation continuation) {
        super(continuation);
        this.collector = pictureLayerRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters collect with this same object and null for
        // both other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, null, this);
    }
}
