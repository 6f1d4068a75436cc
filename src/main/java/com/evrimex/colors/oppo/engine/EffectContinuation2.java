/*
 * Implements a two-argument suspend lambda over a DragState, with kind choosing one of four
 * variants. invoke builds a fresh continuation through create and runs invokeSuspend with Unit.
 * invokeSuspend rethrows a failed result and otherwise returns Unit, so in every variant the body
 * completes at once.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class EffectContinuation2 extends ArityContinuation
        implements BinaryLambda {
    public final byte kind;
    public final DragState state;

    public EffectContinuation2(DragState state,
            Continuation completion, byte kind) {
        // Arity 2 matches invoke, which takes a payload and a completion.
        super(2, completion);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Continuation create(Object result,
            Continuation completion) {
        // The copy keeps this instance's state and kind and takes the new completion; the first
        // argument is not stored in it.
        byte kind = this.kind;
        DragState dragState = this.state;
        switch (kind) {
            case 0:
                return new EffectContinuation2(dragState, completion, (byte) 0);
            case 1:
                return new EffectContinuation2(dragState, completion, (byte) 1);
            case 2:
                return new EffectContinuation2(dragState, completion, (byte) 2);
            default:
                return new EffectContinuation2(dragState, completion, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object payload, Object result) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // The second argument is the caller's continuation, passed through create so that each
        // call runs on a new instance.
        Payload packet = (Payload) payload;
        Continuation completion = (Continuation) result;
        switch (kind) {
            case 0:
                ((EffectContinuation2) create(packet, completion)).invokeSuspend(unit);
                return unit;
            case 1:
                ((EffectContinuation2) create(packet, completion)).invokeSuspend(unit);
                return unit;
            case 2:
                ((EffectContinuation2) create(packet, completion)).invokeSuspend(unit);
                return unit;
            default:
                ((EffectContinuation2) create(packet, completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // throwOnFailure rethrows the exception held by a failed Result before the Unit
                // return.
                ResultKt.throwOnFailure(result);
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                return unit;
        }
    }
}
