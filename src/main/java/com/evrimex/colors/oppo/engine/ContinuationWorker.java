/*
 * Implements a two-argument suspending lambda that releases a FocusRequester handle and then
 * finishes with UnitValue. invoke calls create to build a fresh worker bound to the supplied
 * continuation, then drives that copy through invokeSuspend. The scope argument is cast but not
 * otherwise read. The kind byte is carried into each copy, and its three branches run the same
 * steps.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ContinuationWorker extends ArityContinuation implements BinaryLambda {
    public final byte kind;
    public final FocusRequester handle;

    public ContinuationWorker(FocusRequester focusRequesterHandle, Continuation continuation, byte b) {
        // Arity 2 matches the two arguments, scope and continuation, that invoke receives.
        super(2, continuation);
        this.kind = b;
        this.handle = focusRequesterHandle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is ignored. Any kind other than 0 or 1 becomes 2 in the copy.
        switch (this.kind) {
            case 0:
                return new ContinuationWorker(this.handle, continuation, (byte) 0);
            case 1:
                return new ContinuationWorker(this.handle, continuation, (byte) 1);
            default:
                return new ContinuationWorker(this.handle, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows when the resumed result is a failure, so the handle is
                // released only after a successful start.
                ResultKt.throwOnFailure(obj);
                FocusRequesterHandle.release(this.handle);
                return UnitValue.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                FocusRequesterHandle.release(this.handle);
                return UnitValue.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                FocusRequesterHandle.release(this.handle);
                return UnitValue.INSTANCE;
        }
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A new instance is built per call, so each run is tied to its own continuation
                // rather than to this template. UnitValue.INSTANCE is passed as the initial,
                // non-failure result.
                return ((ContinuationWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((ContinuationWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((ContinuationWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }
}
