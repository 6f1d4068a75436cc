/*
 * A coroutine that runs block once. The first resume rethrows any failure, then calls block with
 * this coroutine as its continuation and returns what block returns. The second resume rethrows a
 * failure or returns the resumed value, and any later resume reports an illegal state.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ResultKt;

public final class SuspendingLambda extends RestrictedCoroutine {
    public final SuspendBlock block;
    public byte label;

    public SuspendingLambda(SuspendBlock function) {
        super(AnimationSpecFactory.instance);
        this.block = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0 : {
                // label moves on before block runs, so a resume that follows a suspension inside
                // block lands in case 1.
                this.label = (byte)1;
                ResultKt.throwOnFailure(result);
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 1);
                return this.block.invoke(this);
            }
            case 1 : {
                this.label = (byte)2;
                ResultKt.throwOnFailure(result);
                return result;
            }
        }
        Errors.illegalState("This coroutine had already completed");
        return null;
    }
}
