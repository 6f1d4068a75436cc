/*
 * Suspension frame that re-enters anamorphicEngine when resumed; the holder and scale fields are
 * neither read nor written in this class.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GestureContinuation extends ContinuationImpl {
    public Holder3 holder;
    public FloatHolder scale;
    public Object result;
    public int label;

    public GestureContinuation(Continuation collector) {
        super(collector);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.label |= 0x80000000;
        // Re-enters with a null first argument and 0L, passing this frame so the call resumes from
        // its saved label.
        return androidx.compose.foundation.gestures.anamorphic.anamorphicEngine(null, 0L, this);
    }
}
