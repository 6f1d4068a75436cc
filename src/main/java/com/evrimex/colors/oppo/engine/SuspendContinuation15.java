/*
 * Continuation state for a suspending PresetThumbnailManager.resume call: invokeSuspend stores the
 * resumed result, marks label, and calls resume again with this continuation so the call can carry
 * on.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation15 extends ContinuationImpl {

    public Object result;

    public int label;


    public final PresetThumbnailManager manager;


    public SuspendContinuation15(PresetThumbnailManager presetThumbnailManager, Continuation $completion) {
        super($completion);
        this.manager = presetThumbnailManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags label as resumed while its low bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.manager.resume(null, this);
    }
}
