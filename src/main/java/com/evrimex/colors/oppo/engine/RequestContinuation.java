/*
 * Suspension frame for ContentInViewNode.bringChildIntoView: invokeSuspend stores the resumed
 * value in result, sets the sign bit of label and calls bringChildIntoView again with this frame.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.ContentInViewNode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentInViewNode node;

    public RequestContinuation(ContentInViewNode node, CompletionCallback completionCallback) {
        super(completionCallback);
        this.node = node;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.node.bringChildIntoView(null, this);
    }
}
