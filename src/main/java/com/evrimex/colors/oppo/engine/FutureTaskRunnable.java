/*
 * Packs many small deferred jobs into one Runnable. The kind byte chosen at construction picks a
 * branch of run, and target and argument carry that branch's inputs. The branches do several jobs:
 * bridge futures and tasks to callbacks and continuations, add a supplied value to a lazily
 * created set, and pass a value to a dispatcher. Others unregister a network callback, upload a
 * report, or deliver a connection status. Failures of the awaited work are turned into callback,
 * listener or completion calls rather than thrown. All three fields are final, so a runnable does
 * the same job each time it runs.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.google.mlkit.common.internal.model.zzd;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.ResultKt;

/**
 * One Runnable for many jobs, selected by kind. Target and argument are cast to the types that
 * kind expects, so a mismatched pair fails with ClassCastException when run.
 */
public final class FutureTaskRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    /**
     * Stores the three values as given; a kind outside 0 to 9 runs the default branch of run.
     */
    public FutureTaskRunnable(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 2 adds the supplier's value to the owner's set, or queues the supplier while that set
     * is still null.
     */
    public static FutureTaskRunnable of(LazySetSupplier pending, ValueSupplier2 supplier) {
        // Fixes kind 2 with pending as target and supplier as argument, which matches the casts in
        // case 2.
        return new FutureTaskRunnable(pending, supplier, (byte) 2);
    }

    @Override
    public final void run() {
        // Every case ends in a return, so no case falls through into the next one.
        switch (kind) {
            // Kind 0 waits on the future in target and reports the outcome to the ResultCallback
            // in argument.
            case 0: {
                ResultCallback callback = (ResultCallback) this.argument;
                Object value;
                l1: {
                    Throwable e;
                    try {
                        // Only a normal return reaches the break, which jumps past the failure
                        // handling to onSuccess; every catch either returns or falls through to
                        // onFailure.
                        value = FutureUtils.awaitResult((Future) this.target);
                        break l1;
                    } catch (ExecutionException e1) {
                        // The wrapped cause is reported. The ExecutionException itself is passed
                        // on only when it carries no cause.
                        Throwable cause = e1.getCause();
                        if (cause == null) {
                            callback.onFailure(e1);
                        } else {
                            callback.onFailure(cause);
                        }
                        return;
                    } catch (RuntimeException e1) {
                        // A CancellationException from the wait is a RuntimeException, so it lands
                        // here and reaches onFailure as itself rather than as a cancel.
                        e = e1;
                    } catch (Error e1) {
                        e = e1;
                    }
                    // Runtime exceptions and errors from the wait reach onFailure unchanged.
                    callback.onFailure(e);
                    return;
                }
                // onSuccess runs outside the try, so an exception thrown by the callback itself is
                // not reported to onFailure.
                callback.onSuccess(value);
                return;
            }
            // Kind 1. The finally clause clears the wrapper's pending field on every path:
            // success, cancellation and failure.
            case 1:
                // Cancellation of the inner future cancels the wrapper with false, so it does not
                // interrupt.
                try {
                    FutureWrapper wrapper = (FutureWrapper) this.argument;
                    // Unlike kind 0, only ExecutionException and CancellationException are caught
                    // here; any other exception from the wait or the listener leaves run once the
                    // finally block has run.
                    Object value = FutureUtils.awaitResultOrThrow((ExecutableFuture) this.target);
                    FutureListener listener = wrapper.listener;
                    // With no listener, both the result and the error are dropped.
                    if (listener != null) {
                        // onResult runs inside the try, so a CancellationException thrown by the
                        // listener also cancels the wrapper.
                        listener.onResult(value);
                        return;
                    }
                    return;
                } catch (CancellationException e) {
                    ((FutureWrapper) this.argument).cancel(false);
                    return;
                } catch (ExecutionException e) {
                    // Unlike kind 0, the cause is passed on as is, so onError receives null when
                    // the ExecutionException carries no cause.
                    FutureWrapper wrapper = (FutureWrapper) this.argument;
                    Throwable cause = e.getCause();
                    FutureListener listener = wrapper.listener;
                    if (listener != null) {
                        listener.onError(cause);
                    }
                    return;
                } finally {
                    ((FutureWrapper) this.argument).pending = null;
                }
            // Locking the owner makes the null check on values and the following add one step.
            // While values is null, suppliers wait in pending and are not evaluated.
            case 2: {
                LazySetSupplier owner = (LazySetSupplier) this.target;
                ValueSupplier2 supplier = (ValueSupplier2) this.argument;
                synchronized (owner) {
                    if (owner.values == null) {
                        // This branch never drains pending; queued suppliers stay there until
                        // other code takes them.
                        owner.pending.add(supplier);
                    } else {
                        // supplier.get runs while the owner's lock is held, so a slow supplier
                        // delays every other runnable adding to the same owner.
                        owner.values.add(supplier.get());
                    }
                    return;
                }
            }
            // Kind 3 hands argument to the dispatcher held in target; a null argument is passed on
            // unchanged.
            case 3:
                ((ValueDispatcher) this.target).accept(this.argument);
                return;
            case 4: {
                // Kind 4. A cancelled future completes the continuation with null and never
                // resumes it with a value.
                Future future = (ExecutableFuture) this.target;
                // The cancel check comes first, so getNow is only reached for a future that was
                // not cancelled.
                if (future.isCancelled()) {
                    ((ResultContinuation) this.argument).complete(null);
                    return;
                }
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    ((ResultContinuation) this.argument).resumeWith(FutureHelper.getNow(future));
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // Throws NullPointerException when the failure has no cause.
                    cause.getClass();
                    ((ResultContinuation) this.argument).resumeWith(ResultKt.createFailure(cause));
                    return;
                }
            }
            // Kind 5 unregisters target from the connectivity manager held by argument.
            case 5:
                ((NetworkRequestCallback) this.argument).connectivityManager.unregisterNetworkCallback((NetworkRequestCallback) this.target);
                return;
            // Kind 6. Every Throwable is caught, so lastReport is set on both paths. On failure it
            // holds a result with success false and the stack trace in resultCode.
            case 6:
                try {
                    // lastReport is static and shared by every kind-6 runnable, so each run
                    // overwrites the report left by the one before.
                    CameraSessionHolder.lastReport = ((DataReportService) ((CameraSessionHolder) this.argument).service).reportData((DataReportRequest) this.target);
                    Log.d("APSecuritySdk", "rpc success");
                    return;
                } catch (Throwable e) {
                    DataReportResult result = new DataReportResult();
                    CameraSessionHolder.lastReport = result;
                    result.success = false;
                    StringWriter writer = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer));
                    // printStackTrace writes the throwable's own string first. For example, a
                    // NullPointerException from reportData gives a resultCode that starts with the
                    // upload error text, then java.lang.NullPointerException, then its stack
                    // lines.
                    result.resultCode = "static data rpc upload error, " + writer.toString();
                    StringWriter writer1 = new StringWriter();
                    e.printStackTrace(new PrintWriter(writer1));
                    Log.d("APSecuritySdk", "rpc failed:" + writer1.toString());
                    return;
                }
            // Kind 7 acts only while a request is still registered under the connection key.
            // Without one, the status is dropped.
            case 7: {
                StatusResult result = (StatusResult) this.target;
                ClientConnection connection = (ClientConnection) this.argument;
                ConnectionManager manager = (ConnectionManager) connection.manager;
                // The request is looked up under the connection's key in the holder's client map.
                // If there is no entry, for example because it was removed before this runs, the
                // branch ends with nothing sent.
                RemoteRequest request = (RemoteRequest) ((ClientHolder) connection.holder).clients.get((ClientKey) connection.key);
                if (request != null) {
                    // Code 0 marks the connection connected. Any other code goes straight back to
                    // the request.
                    if (result.code == 0) {
                        connection.connected = true;
                        // When already bound, connect only if a callback is set. When not bound,
                        // connect with no callback and freshly built scopes.
                        if (manager.isBound()) {
                            if (connection.connected) {
                                RemoteCallbackInterface callback = (RemoteCallbackInterface) connection.callback;
                                if (callback != null) {
                                    manager.connect(callback, (Set) connection.scopes);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // A SecurityException is logged, stored as the manager's error and
                        // answered with status code 10.
                        try {
                            // buildScopes is evaluated before connect is called, so a
                            // SecurityException from either one lands in the catch.
                            manager.connect(null, manager.buildScopes());
                            return;
                        } catch (SecurityException e) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            manager.setError("Failed to get service from broker.");
                            request.sendResult(new StatusResult(10), null);
                            return;
                        }
                    }
                    // Non-zero codes reach here with the original result. For example, a result
                    // with code 4 is sent back to the request unchanged, and connected stays as it
                    // was.
                    request.sendResult(result, null);
                    return;
                }
                return;
            }
            // Kind 8 runs the continuation on the finished task and chains the returned task back
            // to the same adapter.
            case 8: {
                TaskListenerAdapter adapter = (TaskListenerAdapter) this.argument;
                CompletionSource completion = adapter.completion;
                Task next;
                try {
                    // then receives the finished task itself, not its result, so a failed task
                    // still reaches the continuation; the default branch reads getResult instead.
                    next = (Task) adapter.continuation.then((Task) this.target);
                } catch (TaskExecutionException g) {
                    // An Exception cause is unwrapped. Any other cause leaves the wrapper as the
                    // failure.
                    if (g.getCause() instanceof Exception) {
                        completion.trySetException((Exception) g.getCause());
                        return;
                    } else {
                        completion.trySetException(g);
                        return;
                    }
                } catch (Exception e) {
                    completion.trySetException(e);
                    return;
                }
                // A null task goes through the adapter's onFailure. The default kind fails the
                // completion directly instead.
                if (next == null) {
                    adapter.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    DirectExecutor executor = EngineDefaults2.directExecutor;
                    // All three outcomes of next are routed to the same adapter.
                    next.addOnSuccessListener(executor, adapter);
                    next.addOnFailureListener(executor, adapter);
                    next.addOnCanceledListener(executor, adapter);
                    return;
                }
            }
            // Kind 9 reads and invokes the callback while holding the source lock. The exception
            // is passed to reportError before the callback gets it.
            case 9:
                // The lock is held through onFailure, so a callback that blocks or takes another
                // lock holds up everything synchronised on the same source.
                synchronized (((ExecutorCallbackAdapter) this.argument).source) {
                    FailureCallback callback = (FailureCallback) ((ExecutorCallbackAdapter) this.argument).callback;
                    if (callback != null) {
                        Task task = (Task) this.target;
                        // Whatever getException returns, null included, is read once and goes to
                        // both reportError and the callback.
                        Exception e = task.getException();
                        ResultUtils.reportError(e);
                        callback.onFailure(e);
                    }
                }
                return;
            // Any other kind applies the continuation to the task's result. A failure in getResult
            // lands in the catches below.
            default: {
                // Here adapter.source is the continuation and adapter.callback is the completion,
                // the reverse of the roles those fields play in kind 9.
                ExecutorCallbackAdapter adapter = (ExecutorCallbackAdapter) this.argument;
                CompletionSource completion = (CompletionSource) adapter.callback;
                Task next;
                try {
                    next = ((zzd) adapter.source).then(((Task) this.target).getResult());
                } catch (TaskExecutionException g) {
                    if (g.getCause() instanceof Exception) {
                        // Unlike kind 8, an Exception cause goes to the adapter's onFailure rather
                        // than straight to the completion.
                        adapter.onFailure((Exception) g.getCause());
                        return;
                    } else {
                        completion.trySetException(g);
                        return;
                    }
                } catch (CancellationException e) {
                    // Cancellation is forwarded as a cancel, not a failure.
                    adapter.onCanceled();
                    return;
                } catch (Exception e) {
                    completion.trySetException(e);
                    return;
                }
                if (next == null) {
                    completion.trySetException(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    DirectExecutor executor = EngineDefaults2.directExecutor;
                    next.addOnSuccessListener(executor, adapter);
                    next.addOnFailureListener(executor, adapter);
                    next.addOnCanceledListener(executor, adapter);
                    return;
                }
            }
        }
    }

    /**
     * Only kind 0 gets a descriptive string, which names its callback.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // For example, a kind-0 runnable prints as FutureTaskRunnable, then a comma, then
                // the callback's own toString.
                return new StringBuilder(FutureTaskRunnable.class.getSimpleName()).append(",").append((ResultCallback) argument).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Same fields as the three-argument constructor, with argument given first.
     */
    public FutureTaskRunnable(Object argument, boolean flag, Object target, byte kind) {
        // flag is neither stored nor read, so it has no effect on the runnable built.
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
