/*
 * Stands in for a SuspendHandleImpl so that resuming through it hands the IoDispatcher2 back.
 * resume nulls the owner before resuming, while tryResume nulls it only after a successful
 * attempt. Both paths build their callback from the dispatcher and this wrapper. Cancellation,
 * completion and plain resumeWith go straight to the wrapped continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

/**
 * Wraps a suspended continuation so that resuming it also clears the dispatcher's owner. Every
 * other call passes straight through to the wrapped continuation.
 */
public final class OwnerClearingContinuation implements SuspendHandle, ArrayListener {
    public final IoDispatcher2 dispatcher;
    public final SuspendHandleImpl continuation;

    public OwnerClearingContinuation(IoDispatcher2 dispatcher, SuspendHandleImpl continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public final boolean cancel(Throwable th) {
        return this.continuation.cancel(th);
    }

    @Override
    public final void invokeOnCancellation(QueueSegment segment, int i) {
        this.continuation.invokeOnCancellation(segment, i);
    }

    @Override
    public final void resume(Object obj, Function3 gestureHandler) {
        // The value must be a UnitValue, or the cast throws ClassCastException; the gestureHandler
        // argument is ignored.
        UnitValue unitValue = (UnitValue) obj;
        // Clear the owner before resuming the wrapped continuation
        IoDispatcher2.ownerUpdater.set(this.dispatcher, null);
        // The callback handed to resumeImpl carries both this dispatcher and this wrapper.
        ArgumentDispatcher argumentDispatcher = new ArgumentDispatcher(this.dispatcher, this);
        SuspendHandleImpl suspendHandleImpl = this.continuation;
        // The wrapped continuation's own resumeMode is passed back, so this wrapper does not
        // change how resumption is dispatched.
        suspendHandleImpl.resumeImpl(unitValue, suspendHandleImpl.resumeMode, new TaggedCallback(argumentDispatcher, (byte) 4));
    }

    @Override
    public final PhaseLabel tryResume(Object obj, Function3 gestureHandler) {
        UnitValue unitValue = (UnitValue) obj;
        IoDispatcher2 ioDispatcher2 = this.dispatcher;
        TryResumeCallback tryResumeCallback = new TryResumeCallback(ioDispatcher2, this);
        // The incoming gestureHandler is dropped here too, and the TryResumeCallback takes its
        // place.
        PhaseLabel token = this.continuation.tryResumeImpl(unitValue, tryResumeCallback);
        // The owner is cleared only when the attempt returned a token. A null token means the
        // continuation was not resumed, so the owner is left in place.
        if (token != null) {
            IoDispatcher2.ownerUpdater.set(ioDispatcher2, null);
        }
        return token;
    }

    @Override
    public final void completeResume(Object obj) {
        this.continuation.completeResume(obj);
    }

    @Override
    public final CoroutineContext getContext() {
        // Reads the field directly, so the wrapper reports exactly the wrapped continuation's
        // context.
        return this.continuation.context;
    }

    @Override
    public final boolean isActive() {
        // Active means the wrapped continuation's state is still pending.
        return this.continuation.getState() instanceof PendingState;
    }

    @Override
    public final void resumeWith(Object obj) {
        // This path does not touch ownerUpdater; only resume and tryResume clear the owner.
        this.continuation.resumeWith(obj);
    }
}
