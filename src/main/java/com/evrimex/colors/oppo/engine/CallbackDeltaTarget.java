/*
 * Wraps a DeltaCallback as a DeltaTarget. Its dispatcher of kind 0 forwards each delta to that
 * callback, and runDrag runs a drag block inside a scope.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CallbackDeltaTarget implements DeltaTarget {
    public final DeltaCallback callback;
    public final MutableState state;
    public final DeltaDispatcher table;
    public final StateSlot slot;

    public CallbackDeltaTarget(DeltaCallback callback) {
        this.callback = callback;
        this.state = StateFactory2.createState(Boolean.FALSE);
        // Kind 0 makes the dispatcher cast its target back to this class and invoke the callback.
        this.table = new DeltaDispatcher(this, (byte) 0);
        this.slot = new StateSlot();
    }

    @Override
    public final Object runDrag(DragBlock context, kotlin.coroutines.Continuation continuation) {
        Object result = ScopeFactory.runScoped(new DragBlockRunner(this, context, null, (byte) 8), continuation);
        // The suspension marker is passed through so the caller suspends. Any other result means
        // the block finished, and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : UnitValue.INSTANCE;
    }
}
