/*
 * Continuation frame for anamorphicCollector. On resume it stores the result, sets the sign bit of
 * label with Integer.MIN_VALUE, and calls anamorphicCollector again with this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {

    public Object result;
    public int label;

    public ResumeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.anamorphic.anamorphicCollector(null, null, this);
    }
}
