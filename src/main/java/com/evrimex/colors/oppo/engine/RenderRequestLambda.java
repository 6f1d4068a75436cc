/*
 * Builds a coroutine block that asks the `RendererHost` for a new frame with
 * `requestRender(true)`. Every codec value ends in that same call. `create` copies the node and
 * the codec onto a new continuation. `invoke` builds that copy and runs its `invokeSuspend` at
 * once with `UnitValue`. `invokeSuspend` rethrows a failed result before it touches the node.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class RenderRequestLambda extends ArityContinuation implements BinaryLambda {
    // Selects which variant of the request this block stands for.
    public final byte codec;
    public final RendererHost node;

    public RenderRequestLambda(RendererHost node, Continuation continuation, byte b) {
        // Arity 2 matches the two arguments that `invoke` takes, a scope and a continuation.
        super(2, continuation);
        this.codec = b;
        this.node = node;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored, and every codec other than 0 or 1 is rebuilt as 2.
        switch (codec) {
            case 0:
                return new RenderRequestLambda(this.node, continuation, (byte) 0);
            case 1:
                return new RenderRequestLambda(this.node, continuation, (byte) 1);
            default:
                return new RenderRequestLambda(this.node, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        switch (codec) {
            // Each branch is the same: the block runs on a fresh copy, the result of
            // `invokeSuspend` is dropped, and `UnitValue` is returned.
            case 0:
                ((RenderRequestLambda) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((RenderRequestLambda) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((RenderRequestLambda) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (codec) {
            case 0:
                // `throwOnFailure` rethrows the exception held in a failed `Result`, so no render
                // is requested in that case.
                ResultKt.throwOnFailure(result);
                this.node.requestRender(true);
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                this.node.requestRender(true);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                this.node.requestRender(true);
                return unit;
        }
    }
}
