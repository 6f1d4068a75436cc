/*
 * Continuation adapter whose resumption is settled by one int field. That field is updated with
 * compare-and-swap through Unsafe, at an offset looked up once in the static initializer.
 * afterCompletion takes the same path as afterResume.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DecisionCoroutine extends ContinuationAdapter {
    public static final long DECISION_OFFSET;

    static {
        try {
            // The string must match the declared field name exactly; renaming _decision$volatile
            // makes class initialization fail.
            DECISION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DecisionCoroutine.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public DecisionCoroutine(Continuation delegate, CoroutineContext context) {
        super(delegate, context);
    }

    private volatile int _decision$volatile;

    @Override
    public final void afterCompletion(Object obj) {
        afterResume(obj);
    }

    // Decision 0 is still undecided and becomes 2 (resumed); 1 means the caller already suspended.
    @Override
    public final void afterResume(Object obj) {
        int i;
        do {
            i = this._decision$volatile;
            if (i == 0) {
            } else if (i == 1) {
                // The caller has already suspended, so the result has to be delivered by resuming
                // the delegate through its interceptor.
                ComposeGraphicsUtils.resumeCancellable(ContinuationUtils.intercepted(this.delegate), StdlibHelpers.unwrapResult(obj));
                return;
            } else {
                ErrorUtils.illegalState("Already resumed");
                return;
            }
        } while (!UnsafeAccess.UNSAFE.compareAndSwapInt(this, DECISION_OFFSET, i, 2));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
