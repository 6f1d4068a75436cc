/*
 * Continuation for TransformSuspendable.transform. On resume it stores the result, sets the sign
 * bit of label, and calls transform again with itself so the call continues from its saved label.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PermissionBannerContinuation extends ContinuationImpl {
    public final TransformSuspendable owner;
    public Object result;
    public int label;

    public PermissionBannerContinuation(TransformSuspendable transformSuspendable, Continuation completion) {
        super(completion);
        this.owner = transformSuspendable;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
