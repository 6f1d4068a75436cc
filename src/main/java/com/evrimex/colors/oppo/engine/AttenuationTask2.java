/*
 * Coroutine body that launches ContrastTask coroutines for one RippleEffect, and which ones depend
 * on kind. create copies the effect and kind into a fresh instance and stores the scope argument
 * in value. invoke goes through create and then runs invokeSuspend on that new instance with the
 * unit signal. invokeSuspend reads the stored scope back and launches the tasks. Kind 0 starts
 * ContrastTask kinds 0, 1 and 2, and any other kind starts only ContrastTask kind 3.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class AttenuationTask2 extends ArityContinuation implements BinaryLambda {
    /**
     * Chooses the branch in create and invokeSuspend: 0 takes the first case, and every other
     * value takes the default case.
     */
    public final byte kind;
    public final RippleEffect effect;
    /**
     * Holds the CoroutineScope given to create; invokeSuspend casts it back, so it must be set
     * before invokeSuspend runs.
     */
    public Object value;

    public AttenuationTask2(RippleEffect colorMatrixManager2, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.effect = colorMatrixManager2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.kind;
        RippleEffect colorMatrixManager2 = this.effect;
        switch (b) {
            case 0:

                AttenuationTask2 task = new AttenuationTask2(colorMatrixManager2, continuation, (byte) 0);
                task.value = obj;
                return task;
            default:

                AttenuationTask2 nextTask = new AttenuationTask2(colorMatrixManager2, continuation, (byte) 1);
                nextTask.value = obj;
                return nextTask;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue signal = UnitValue.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((AttenuationTask2) create(scope, continuation)).invokeSuspend(signal);
            default:
                return ((AttenuationTask2) create(scope, continuation)).invokeSuspend(signal);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        RippleEffect colorMatrixManager2 = this.effect;
        switch (b) {
            case 0:

                // Rethrows if obj carries a failure, so nothing is launched when the resume value
                // is an error.
                ResultKt.throwOnFailure(obj);
                // Each launch uses an empty context and default start, and passes a null
                // continuation to the ContrastTask constructor.
                BuildersKt.launch((CoroutineScope) this.value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ContrastTask(colorMatrixManager2, null, (byte) 0));
                BuildersKt.launch((CoroutineScope) this.value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ContrastTask(colorMatrixManager2, null, (byte) 1));
                // Only the Job of the third launch is returned; the first two run in the same
                // scope but are not handed back.
                return BuildersKt.launch((CoroutineScope) this.value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ContrastTask(colorMatrixManager2, null, (byte) 2));
            default:

                ResultKt.throwOnFailure(obj);
                return BuildersKt.launch((CoroutineScope) this.value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ContrastTask(colorMatrixManager2, null, (byte) 3));
        }
    }
}
