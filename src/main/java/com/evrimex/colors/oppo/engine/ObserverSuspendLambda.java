/*
 * Suspend lambda over a shared DragState in which the kind byte picks one state change. invoke
 * builds a fresh instance for the given continuation through create and runs its body at once.
 * invokeSuspend first rethrows any failed result, then makes the change and returns Unit. Kind 0
 * clears active, 1 calls start, 2 calls apply with the current active flag, and any other kind
 * calls stop. The body has no suspension point, so invoke returns Unit once the state call
 * returns.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ObserverSuspendLambda extends ArityContinuation implements UnaryFunction {
    public final byte kind;
    public final DragState state;

    @Override
    public final Continuation create(Continuation completion) {
        byte kind = this.kind;
        DragState state = this.state;
        switch (kind) {
            case 0:
                // The copy shares this instance's state. Kinds 0 to 2 are kept, and any other
                // value becomes 3, which takes the same stop branch.
                return new ObserverSuspendLambda(state, completion, (byte)0);
            case 1:
                return new ObserverSuspendLambda(state, completion, (byte)1);
            case 2:
                return new ObserverSuspendLambda(state, completion, (byte)2);
            default:
                return new ObserverSuspendLambda(state, completion, (byte)3);
        }
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit value = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((ObserverSuspendLambda) create((Continuation)arg)).invokeSuspend(value);
                return value;
            case 1:
                ((ObserverSuspendLambda) create((Continuation)arg)).invokeSuspend(value);
                return value;
            case 2:
                ((ObserverSuspendLambda) create((Continuation)arg)).invokeSuspend(value);
                return value;
            default:
                ((ObserverSuspendLambda) create((Continuation)arg)).invokeSuspend(value);
                return value;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit value = Unit.INSTANCE;
        DragState dragState = this.state;
        switch (kind) {
            case 0:
                // throwOnFailure rethrows the exception held in a failed Result, so the state
                // changes only on a successful resume.
                ResultKt.throwOnFailure(result);
                dragState.active = false;
                return value;
            case 1:
                ResultKt.throwOnFailure(result);
                dragState.start();
                return value;
            case 2:
                {
                    ResultKt.throwOnFailure(result);
                    // apply receives the active flag as it stands when the body runs, so a kind-0
                    // run beforehand makes it false.
                    dragState.apply(dragState.active);
                    return value;
                }
            default:
                ResultKt.throwOnFailure(result);
                dragState.stop();
                return value;
        }
    }

    public ObserverSuspendLambda(DragState dragState, Continuation completion, byte kind) {
        super(1, completion);
        this.kind = kind;
        this.state = dragState;
    }
}
