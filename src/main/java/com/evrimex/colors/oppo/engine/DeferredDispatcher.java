/*
 * Coroutine dispatcher that routes dispatch, yield, the dispatch-needed check and
 * limitedParallelism to whichever dispatcher resolve picks. The attenuateEngine field starts at 1,
 * which selects CoroutineDispatchers.initial; it is read through Unsafe at a cached field offset,
 * and any other value selects the wrapped delegate.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;

public final class DeferredDispatcher extends TaskDispatcher {
    /**
     * Offset of attenuateEngine, looked up once so resolve can do a volatile read through Unsafe.
     */
    public static final long ENGINE_OFFSET;
    public final TaskDispatcher delegate;
    public volatile int attenuateEngine;

    static {
        try {
            ENGINE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DeferredDispatcher.class.getDeclaredField("attenuateEngine"));
        } catch (Throwable thrown) {
            // A failed field lookup turns into a class initialization failure.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        resolve().dispatch(context, runnable);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        resolve().dispatchYield(context, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return resolve().isDispatchNeeded(context);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int parallelism) {
        // Applied to whichever dispatcher is current at call time, so the returned dispatcher does
        // not follow later flag changes.
        return resolve().limitedParallelism(parallelism);
    }

    // While the engine flag is 1, work goes to the initial dispatcher instead of the delegate.
    public final TaskDispatcher resolve() {
        if (UnsafeAccess.UNSAFE.getIntVolatile(this, ENGINE_OFFSET) == 1) {
            return CoroutineDispatchers.initial;
        }
        return this.delegate;
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }

    public DeferredDispatcher(TaskDispatcher delegate) {
        this.delegate = delegate;
        this.attenuateEngine = 1;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
