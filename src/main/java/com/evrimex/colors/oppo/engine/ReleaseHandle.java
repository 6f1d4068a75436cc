/*
 * Pairs a latch that starts false with a release action chosen by the constructor: kind 0 resets a
 * Resettable, and kind 1 counts down a shared StateHolder2. tryAcquire forwards to the latch for
 * both kinds. release runs the action only when the latch's own release returns true. Otherwise it
 * returns false with no side effect.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReleaseHandle implements Releasable {
    public final byte kind;
    public final Object target;
    public final SwitchFlag latch;

    /**
     * Kind 0 constructor; a null target throws NullPointerException.
     */
    public ReleaseHandle(Resettable target) {
        this.kind = (byte) 0;
        target.getClass();
        this.target = target;
        this.latch = new SwitchFlag(false);
    }

    @Override
    public final boolean tryAcquire() {
        byte kind = this.kind;
        SwitchFlag latch = this.latch;
        switch (kind) {
            case 0:
                return latch.tryAcquire();
        }
        return latch.tryAcquire();
    }

    @Override
    public final boolean release() {
        byte kind = this.kind;
        boolean res = true;
        switch (kind) {
            case 0:
                if (this.latch.release()) {
                    Resettable.reset((Resettable) this.target);
                } else {
                    res = false;
                }
                return res;
            default:
                if (this.latch.release()) {
                    StateHolder2 state = (StateHolder2) this.target;
                    // The decrement and the zero check run under state.lock, so concurrent
                    // releases of handles sharing one state see a single move to zero.
                    synchronized (state.lock) {
                        state.count = state.count - 1;
                        if (state.count == 0) {
                            // At zero, a coroutine is launched in state.block's scope only if the
                            // state is not marked released, and its Job is kept in state.cell.
                            if (!state.released) {
                                state.cell = BuildersKt.launch((CoroutineScope) state.block, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new SuspendStateMachine3(state, null, (byte) 9)));
                            }
                        }
                    }
                } else {
                    res = false;
                }
                return res;
        }
    }

    /**
     * Kind 1 constructor; state is stored without a null check.
     */
    public ReleaseHandle(StateHolder2 state) {
        this.kind = (byte) 1;
        this.target = state;
        this.latch = new SwitchFlag(false);
    }
}
