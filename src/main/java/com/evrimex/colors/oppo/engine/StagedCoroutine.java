/*
 * Three-argument suspend lambda with three variants that behave the same. invoke builds a fresh
 * instance with the same variant and the given continuation, then runs its body at once. The body
 * rethrows a failed result and otherwise returns UnitValue.INSTANCE, so a call finishes without
 * suspending.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

public final class StagedCoroutine extends ArityContinuation implements Function3 {
    public final byte variant;

    public StagedCoroutine(int arity, Continuation completion, byte variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object th, Object continuation) {
        Continuation lottieLayer2 = (Continuation) continuation;
        switch (this.variant) {
            case 0: {
                // Each call gets its own frame bound to the caller's continuation, and arity 3
                // matches invoke's three arguments.
                new StagedCoroutine(3, lottieLayer2, (byte) 0).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 1: {
                new StagedCoroutine(3, lottieLayer2, (byte) 1).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            default: {
                new StagedCoroutine(3, lottieLayer2, (byte) 2).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // throwOnFailure rethrows the exception held by a failed Result; a success value
                // passes through and is not read.
                ResultKt.throwOnFailure(obj);
                return UnitValue.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return UnitValue.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                return UnitValue.INSTANCE;
        }
    }
        
}
