/*
 * Wraps a Subscriber so that the ThreadPoolExecutor it was given is shut down as soon as a result
 * or an error has been passed on to the wrapped subscriber.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.ThreadPoolExecutor;

// Forwards each callback to the delegate and shuts the executor down afterwards.
public final class ExecutorShutdownCallback extends Subscriber {
    public final Subscriber delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(Subscriber delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onError(Throwable throwable) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // The finally block shuts the executor down even if the delegate throws; shutdown lets
        // queued tasks finish but the executor accepts no new ones.
        try {
            this.delegate.onError(throwable);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onNext(ResultData data) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // A later call on this wrapper still reaches the delegate, because shutdown may run more
        // than once without harm.
        try {
            this.delegate.onNext(data);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
