/*
 * A continuation frame that stores the resumed value and then calls anamorphic again with null and
 * this frame, so the callee gets back the scope, result and label it saved.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitPointerContinuation extends ContinuationImpl {
    public AwaitPointerEventScope scope;
    public Object result;
    public int label;

    public AwaitPointerContinuation(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The value of the call goes back unchanged, whether it is a finished result or a
        // suspension marker.
        return androidx.compose.foundation.text.selection.anamorphic.anamorphic(null, this);
    }
}
