/*
 * One suspend-lambda class covers seven variants chosen by the index byte, and every variant
 * behaves the same. invoke builds a fresh copy for the given continuation, runs its body at once
 * with Unit and returns Unit. The body only rethrows a failed result, so nothing suspends.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SuspendLambda2 extends ArityContinuation implements UnaryFunction {

    /**
     * Values 0 to 5 match their own case, and any other value takes the default branch, whose
     * copies carry index 6.
     */
    public final byte index;

    public SuspendLambda2(int i, Continuation continuation, byte index) {
        super(i, continuation);
        this.index = index;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (index) {

            case 0:
                // Each case copies its own index into the new instance, so a lambda and the copies
                // it creates keep the same variant.
                return new SuspendLambda2(1, continuation, (byte) 0);

            case 1:
                return new SuspendLambda2(1, continuation, (byte) 1);

            case 2:
                return new SuspendLambda2(1, continuation, (byte) 2);

            case 3:
                return new SuspendLambda2(1, continuation, (byte) 3);

            case 4:
                return new SuspendLambda2(1, continuation, (byte) 4);

            case 5:
                return new SuspendLambda2(1, continuation, (byte) 5);

            default:
                return new SuspendLambda2(1, continuation, (byte) 6);
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (index) {

            // Every invokeSuspend branch returns Unit and never a suspension marker, so the body's
            // result can be dropped and Unit returned directly.
            case 0:
                ((SuspendLambda2) create((Continuation) o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;

            case 1:
                ((SuspendLambda2) create((Continuation) o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;

            case 2:
                ((SuspendLambda2) create((Continuation) o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;

            case 3:
                ((SuspendLambda2) create((Continuation) o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;

            case 4:
                ((SuspendLambda2) create((Continuation) o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;

            case 5:
                ((SuspendLambda2) create((Continuation) o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;

            default:
                ((SuspendLambda2) create((Continuation) o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (index) {

            case 0:
                // throwOnFailure rethrows when the resumed value is a Result failure; otherwise
                // the body has no further work and completes with Unit.
                ResultKt.throwOnFailure(obj);
                return UnitValue.INSTANCE;

            case 1:
                ResultKt.throwOnFailure(obj);
                return UnitValue.INSTANCE;

            case 2:
                ResultKt.throwOnFailure(obj);
                return UnitValue.INSTANCE;

            case 3:
                ResultKt.throwOnFailure(obj);
                return UnitValue.INSTANCE;

            case 4:
                ResultKt.throwOnFailure(obj);
                return UnitValue.INSTANCE;

            case 5:
                ResultKt.throwOnFailure(obj);
                return UnitValue.INSTANCE;

            // Covers index 6 and any other byte value outside 0 to 5.
            default:
                ResultKt.throwOnFailure(obj);
                return UnitValue.INSTANCE;
        }
    }
}
