/*
 * Dispatcher singleton that hands every runnable to the shared DefaultScheduler's coroutine
 * scheduler and reports itself as "Dispatchers.IO". Plain dispatch and yield dispatch differ only
 * in the third flag they pass. A parallelism limit is applied only when it is below the
 * scheduler's maximum pool size.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        // Yield dispatch passes true as the third flag, where dispatch passes false; the first two
        // flags are the same.
        DefaultScheduler.INSTANCE.coroutineScheduler.dispatch(runnable, true, true);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultScheduler.INSTANCE.coroutineScheduler.dispatch(runnable, true, false);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        // The value is validated before the comparison, so an input the check rejects never
        // reaches either branch.
        ResultUtils.checkParallelism(parallelism);
        // A limit at or above MAX_POOL_SIZE returns this dispatcher unchanged, because it could
        // not restrict anything. For example, a request equal to MAX_POOL_SIZE gets this back,
        // while one below it gets the superclass's limited view.
        return parallelism >= SchedulerConfig.MAX_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }
}
