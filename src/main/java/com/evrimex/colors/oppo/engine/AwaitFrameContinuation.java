/*
 * Coroutine frame for CaptureController.awaitFrame. Across a suspension it keeps three ints, a
 * long, a flag, a controller, a list, a collector and an open resource. invokeSuspend stores the
 * resumed value, sets the label's sign bit and re-enters awaitFrame with this frame, which
 * restores those saved fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Frame kept across a suspension of awaitFrame; it holds the widest saved state of these frames.
 */
public final class AwaitFrameContinuation extends ContinuationImpl {
    public int savedInt1;
    public int savedInt2;
    public int savedInt3;
    public long savedLong;
    public boolean savedFlag;
    /**
     * savedController is separate from controller: controller is fixed at construction, while
     * savedController is set during the call.
     */
    public CaptureController savedController;
    public List savedList;
    public ResultCollector savedCollector;
    public AutoCloseable savedResource;
    public Object result;
    public int label;
    public final CaptureController controller;

    public AwaitFrameContinuation(CaptureController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the state number in the low bits is kept.
        this.label |= Integer.MIN_VALUE;
        // The saved fields of this frame, not these arguments, carry the resumed state.
        return this.controller.awaitFrame(null, 0, 0L, null, false, this);
    }
}
