/*
 * Handles a job error for a CancellableTask by cancelling it with the cause the task derives from
 * the job. For reusable tasks it first races on the wrapper's reusable slot with compare-and-swap,
 * which may store the cause in a claimed slot and return without cancelling.
 */
package com.evrimex.colors.oppo.engine;

import sun.misc.Unsafe;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorPropagator extends ErrorSink {
    public final CancellableTask holder;

    public ErrorPropagator(CancellableTask holder) {
        this.holder = holder;
    }

    @Override
    public final boolean isCancelling() {
        return true;
    }

    @Override
    public final void onError(Throwable exception) {
        Deferred2 disposable = getJob();
        CancellableTask holder = this.holder;
        Throwable cause = holder.getCancellationCause(disposable);
        if (holder.isReusable()) {
            DispatchedWrapper wrapper = (DispatchedWrapper) holder.delegate;
            long offset = DispatchedWrapper.reusableSlotOffset;
            // A claimed slot takes the cause and the cancellation is deferred;
            // otherwise the slot is cleared and the task is cancelled below.
            retry: while (true) {
                Object slot = UnsafeAccess.unsafe.getObjectVolatile(wrapper, offset);
                Marker claimed = ComposeGraphicsUtils.reusableClaimed;
                if (Intrinsics.areEqual(slot, claimed)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeAccess.unsafe;
                        if (unsafe.compareAndSwapObject(wrapper, DispatchedWrapper.reusableSlotOffset, claimed, cause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(wrapper, offset) == claimed);
                    continue;
                }
                // A Throwable already in the slot means a cause was stored earlier, so nothing
                // more is done.
                if (slot instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeAccess.unsafe;
                    if (unsafe.compareAndSwapObject(wrapper, DispatchedWrapper.reusableSlotOffset, slot, null)) {
                        break retry;
                    }
                } while (unsafe.getObjectVolatile(wrapper, offset) == slot);
            }
        }
        // isReusable is asked again after cancel, and only a non-reusable task calls detachChild.
        holder.cancel(cause);
        if (!holder.isReusable()) {
            holder.detachChild();
        }
    }
}
