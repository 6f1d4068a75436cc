/*
 * Coroutine body that reports a hover change on a clickable node: kind 0 calls emitHoverEnter and
 * any other kind calls emitHoverExit. invoke builds a fresh instance for the same node and kind
 * through create, runs its invokeSuspend at once with the unit value and returns unit.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.AbstractClickableNode;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class HoverContinuation extends ArityContinuation implements BinaryLambda {
    public final byte kind;
    public final AbstractClickableNode node;

    public HoverContinuation(AbstractClickableNode abstractClickableNode, Continuation continuation, byte kind) {
        // Arity 2 matches invoke's two parameters, the scope and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.node = abstractClickableNode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new HoverContinuation(this.node, continuation, (byte) 0);
            default:
                return new HoverContinuation(this.node, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeRef scope = (ScopeRef) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                ((HoverContinuation) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((HoverContinuation) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // kind 0 reports hover enter, any other kind hover exit
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows if the resumed value is a failed Result, so no hover
                // event is emitted in that case.
                ResultKt.throwOnFailure(obj);
                this.node.emitHoverEnter();
                return UnitValue.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                this.node.emitHoverExit();
                return UnitValue.INSTANCE;
        }
    }
}
