/*
 * Two-step coroutine frame that runs a two-argument lambda once with a stored receiver and then
 * returns the value it is resumed with.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingLambda2 extends ContinuationImpl {
    public final Continuation $receiver;
    public byte label;
    public final BinaryLambda lambda;

    public SuspendingLambda2(Continuation continuation, CoroutineContext context, BinaryLambda binaryLambda, Continuation receiver) {
        super(continuation, context);
        this.lambda = binaryLambda;
        this.$receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte state = this.label;
        if (state == 0) {
            this.label = (byte) 1;
            ResultKt.throwOnFailure(obj);
            this.lambda.getClass();
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.lambda, 2);
            // This frame is passed as the lambda's continuation; the lambda's result is returned
            // directly, which may be a suspension signal that later leads to a resume at state 1.
            return this.lambda.invoke(this.$receiver, this);
        }
        if (state == 1) {
            this.label = (byte) 2;
            ResultKt.throwOnFailure(obj);
            return obj;
        }
        // Any label other than 0 or 1 means the frame has already run to completion.
        Errors.illegalState("This coroutine had already completed");
        return null;
    }
}
