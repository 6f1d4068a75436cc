/*
 * Holds static Compose content lambdas and a lazily created main-thread scheduler. The static
 * block builds the two ComposableLambdaImpl values stored in mainContent and altContent.
 * scheduler() creates a single HandlerScheduler on the main looper on first use and returns that
 * instance on every later call. dispatch checks its two arguments for null and returns the
 * handler's result.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SchedulerHolder {
    /**
     * volatile lets callers that skip the lock in scheduler() see a fully built instance.
     */
    public static volatile HandlerScheduler scheduler;
    public static SharedState sharedState;
    public static final ComposableLambdaImpl mainContent;
    public static final ComposableLambdaImpl altContent;

    static {
        SelectorLambda selectorLambda = new SelectorLambda((byte) 19);
        new ComposableLambdaImpl(2094288676, false, selectorLambda);
        SwitchedLambda switchedLambda = new SwitchedLambda((byte) 9);
        mainContent = new ComposableLambdaImpl(-1342205566, false, switchedLambda);
        SelectorLambda selectorLambda2 = new SelectorLambda((byte) 20);
        new ComposableLambdaImpl(-684072357, false, selectorLambda2);
        SwitchedLambda switchedLambda2 = new SwitchedLambda((byte) 10);
        altContent = new ComposableLambdaImpl(2136598717, false, switchedLambda2);
    }

    public static final Object dispatch(TypedHandler typedHandler, ArrayProvider arrayProvider) {
        // Each getClass call throws NullPointerException when its argument is null, before invoke
        // runs.
        typedHandler.getClass();
        arrayProvider.getClass();
        return typedHandler.invoke();
    }

    public static ScheduledExecutorService scheduler() {
        // Double-checked locking: the second check inside the lock stops two racing callers from
        // each creating a scheduler.
        if (scheduler == null) {
            synchronized (SchedulerHolder.class) {
                if (scheduler == null) {
                    scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return scheduler;
    }
}
