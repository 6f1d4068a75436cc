/*
 * Runs a coroutine body that moves an AdjustableState to a fixed threshold unless it already sits
 * there. The kind byte chooses the branch, but both branches do the same work. create builds a
 * copy bound to a new completion. invoke builds such a copy and then runs its invokeSuspend with
 * Unit, so each call works on a fresh instance, not on this one.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ApplyValueLambda extends ArityContinuation implements BinaryLambda {
    /**
     * Branch selector: create keeps 0 as 0 and turns any other value into 1, which invokeSuspend
     * handles in its default branch.
     */
    public final byte kind;
    public final AdjustableState collector;
    public final float threshold;

    public ApplyValueLambda(AdjustableState collector, float threshold, Continuation completion, byte kind) {
        // Arity 2 matches invoke, which receives the coroutine scope and the continuation.
        super(2, completion);
        this.kind = kind;
        this.collector = collector;
        this.threshold = threshold;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        byte kind = this.kind;
        float threshold = this.threshold;

        switch (kind) {
            case 0:
                return new ApplyValueLambda(collector, threshold, p2, (byte) 0);
            default:
                return new ApplyValueLambda(collector, threshold, p2, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;

        switch (kind) {
            case 0: {
                // The body runs on a fresh copy whose completion is p2, not on this instance.
                ApplyValueLambda continuation = (ApplyValueLambda) create((CoroutineScope) p1, (Continuation) p2);

                continuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                ApplyValueLambda continuation = (ApplyValueLambda) create((CoroutineScope) p1, (Continuation) p2);

                continuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;

        UnitValue acc = UnitValue.INSTANCE;

        AdjustableState collector = this.collector;
        float threshold = this.threshold;

        switch (kind) {
            case 0: {
                // Rethrows if obj carries a failed Result, so a failure never reaches the state
                // change below.
                ResultKt.throwOnFailure(obj);
                // The move happens only when the value differs: with current 0.5 and threshold
                // 1.0, moveTo(1.0) runs; with current 1.0, nothing is called.
                if (collector.state.currentValue() != threshold) {
                    collector.moveTo(threshold);
                }
                return acc;
            }
            default: {
                // Same behaviour as case 0; the early return inside the if hands back the same
                // Unit as the fall-through.
                ResultKt.throwOnFailure(obj);
                if (collector.state.currentValue() != threshold) {
                    collector.moveTo(threshold);
                    return acc;
                }
                return acc;
            }
        }
    }
}
