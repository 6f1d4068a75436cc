/*
 * Wraps one listener or a task source together with an Executor and, when dispatch is handed a
 * finished task, uses kind to decide whether a callback is due. When one is due it submits a
 * runnable carrying this adapter and the task to the executor rather than calling back on the
 * caller's thread. The constructor used fixes kind, delegate and lock, and the kind-4 constructor
 * takes its lock from the supplied zzd instead of creating a fresh one. The onCanceled, onFailure
 * and onSuccess methods forward straight to delegate as a TaskSource.
 */
package com.evrimex.colors.oppo.engine;

import com.google.mlkit.common.internal.model.zzd;

import java.util.concurrent.Executor;

public final class ExecutorCallbackAdapter implements ResultCallback2, ResultSuccessListener, FailureCallback, CancelListener {

    // Selects which kind of listener the delegate is; set by the constructor used.
    public final byte kind;

    public final Object lock;
    public final Executor executor;
    public final Object delegate;

    public ExecutorCallbackAdapter(Executor executor, CompletionListener completionListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = completionListener;
    }

    public ExecutorCallbackAdapter(Executor executor, FailureCallback failureListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = failureListener;
    }

    public ExecutorCallbackAdapter(Executor executor, ResultSuccessListener successListener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = successListener;
    }

    /**
     * Kind 4 shares the caller's zzd object as its lock, and its TaskSource delegate is what the
     * three forwarding methods below cast to.
     */
    public ExecutorCallbackAdapter(Executor executor, zzd modelLock, TaskSource taskSource) {
        this.kind = 4;
        this.executor = executor;
        this.lock = modelLock;
        this.delegate = taskSource;
    }

    public ExecutorCallbackAdapter(Executor executor, CancelListener cancelListener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = cancelListener;
    }

    /**
     * Each forwarding method casts delegate to TaskSource, so it throws ClassCastException when
     * delegate is any other type.
     */
    @Override
    public void onCanceled() {
        ((TaskSource) delegate).setCanceled();
    }

    @Override
    public void onFailure(Exception exc) {
        ((TaskSource) delegate).setException(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        ((TaskSource) delegate).setResult(obj);
    }

    /**
     * Kind 0 posts only for a canceled task, kind 2 only for one that is neither successful nor
     * canceled and has a non-null delegate, and kind 3 only for a successful one; kind 1 and kind
     * 4 post unconditionally. Cases 0 and 2 cast the argument to TaskSource, so it must be one.
     */
    @Override
    public final void dispatch(CallAdapterFactory callAdapterFactory) {
        switch (kind) {
            case 0:
                if (((TaskSource) callAdapterFactory).canceled) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new CallbackRunnable(this, (byte) 19));
                    return;
                }
                return;
            case 1:
                synchronized (this.lock) {
                }
                this.executor.execute(new MultiTaskRunnable(this, false, callAdapterFactory, (byte) 9));
                return;
            case 2:
                // A canceled task is not successful yet still skips this branch, so kind 2 never
                // posts for cancellation.
                if (!callAdapterFactory.isSuccessful() && !((TaskSource) callAdapterFactory).canceled) {
                    synchronized (this.lock) {
                        if (((FailureCallback) this.delegate) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new FutureTaskRunnable(this, false, callAdapterFactory, (byte) 9));
                    return;
                }
                return;
            case 3:
                if (callAdapterFactory.isSuccessful()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new MultiTaskRunnable(this, false, callAdapterFactory, (byte) 10));
                    return;
                }
                return;
            default:
                this.executor.execute(new FutureTaskRunnable(this, false, callAdapterFactory, (byte) 10));
                return;
        }
    }

}
