/*
 * Forwards task outcomes to a ResultSink: success completes it with the result, failure fails it
 * with the exception, and cancellation cancels it. dispatch builds a FutureTaskRunnable and calls
 * run on the calling thread instead of scheduling it.
 */
package com.evrimex.colors.oppo.engine;

import com.google.mlkit.common.sdkinternal.zzg;

public final class TaskListenerAdapter implements ResultSuccessListener, FailureCallback, CancelListener, DispatchCallback {
    public final zzg source;
    public final ResultSink sink;

    public TaskListenerAdapter(zzg source, ResultSink resultSink) {
        this.source = source;
        this.sink = resultSink;
    }

    @Override
    public final void dispatch(CallbackDispatch callbackDispatch) {
        new FutureTaskRunnable(this, false, callbackDispatch, (byte) 8).run();
    }

    @Override
    public final void onCanceled() {
        this.sink.cancel();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.sink.fail(exception);
    }

    @Override
    public final void onSuccess(Object result) {
        this.sink.complete(result);
    }
}
