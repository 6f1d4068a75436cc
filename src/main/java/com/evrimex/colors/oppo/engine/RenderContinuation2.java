/*
 * Suspension state for BlackWhiteIcons.renderIcons: its fields keep values across suspension, and
 * invokeSuspend stores the resumed result, sets the sign bit of label and calls renderIcons again
 * with null arguments and this continuation.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RenderContinuation2 extends ContinuationImpl {
    public int constants;
    public int index;
    public int label;
    public List items;
    public IconOptions options;
    public IconRequest request;
    public Object result;
    public IconSource source;
    public ConstantsHolder4 state;

    public RenderContinuation2(Continuation contextCollector) {
        super(contextCollector);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BlackWhiteIcons.renderIcons(null, null, null, null, this);
    }
}
