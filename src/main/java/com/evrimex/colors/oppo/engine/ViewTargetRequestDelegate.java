/*
 * Ties one image request for a view target to its Job and an optional Lifecycle, and keeps one
 * current delegate per view in the ViewRequestHolder found through ViewTagProvider. start
 * registers with the lifecycle, detaches whatever delegate the holder had and installs itself.
 * detach cancels the job and removes the observers that start added. onDestroy replaces any
 * pending clear job in the holder with a new one and drops its disposable. ensureAttached and
 * awaitLifecycleStarted gate the request on the view being attached and on the lifecycle being
 * started.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwner;

public final class ViewTargetRequestDelegate implements StartHook, androidx.lifecycle.DefaultLifecycleObserver {
    public final LoadContext engine;
    public final Job job;
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final ImageRequest request;
    public final ViewProvider target;

    public ViewTargetRequestDelegate(LoadContext engine, ImageRequest request, ViewProvider target, androidx.lifecycle.Lifecycle lifecycle, Job job) {
        this.engine = engine;
        this.request = request;
        this.target = target;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public void ensureAttached() {
        if (!this.target.getView().isAttachedToWindow()) {
            ViewRequestHolder holder = ViewTagProvider.getRequestHolder(this.target.getView());
            ViewTargetRequestDelegate viewTargetRequestDelegate = holder.currentDelegate;
            if (viewTargetRequestDelegate != null) {
                // The earlier delegate is detached before it is replaced, so its job is cancelled
                // and its observers are removed.
                viewTargetRequestDelegate.detach();
            }
            holder.currentDelegate = this;
            // This delegate is still installed in the holder before the cancellation is thrown.
            throw new CancellationException("'ViewTarget.view' must be attached to a window.");
        }
    }

    public final void detach() {
        this.job.cancel(null);
        ViewProvider viewProvider = this.target;
        androidx.lifecycle.Lifecycle lifecycle2 = this.lifecycle;
        if (viewProvider instanceof EmptyMarker && lifecycle2 != null) {
            lifecycle2.removeObserver((EmptyMarker) viewProvider);
        }
        if (lifecycle2 != null) {
            lifecycle2.removeObserver(this);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        ViewRequestHolder holder = ViewTagProvider.getRequestHolder(this.target.getView());
        // Locking the holder keeps the cancel of the old clear job and the store of the new one
        // together while other code holding the same lock runs.
        synchronized (holder) {
            Deferred2 deferred2 = holder.pendingClearJob;
            // Any clear job that is already pending is cancelled so that only the newest one runs.
            if (deferred2 != null) {
                deferred2.cancel(null);
            }
            DefaultContext scope = DefaultContext.INSTANCE;
            TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
            // Clears the holder's request later on the immediate main dispatcher.
            holder.pendingClearJob = CoroutineLaunchers.launch(scope, MainDispatcherSource.dispatcher.immediate, null, new TaggedSuspendLambda(holder, null, (byte) 26), 2);
            holder.currentDisposable = null;
        }
    }

    @Override
    public void start() {
        androidx.lifecycle.Lifecycle lifecycle2 = this.lifecycle;
        if (lifecycle2 != null) {
            lifecycle2.addObserver(this);
        }
        ViewProvider viewProvider = this.target;
        if (viewProvider instanceof EmptyMarker && lifecycle2 != null) {
            EmptyMarker observer = (EmptyMarker) viewProvider;
            lifecycle2.removeObserver(observer);
            // Removing the target first means it is added again after this delegate, rather than
            // left at its earlier place among the observers.
            lifecycle2.addObserver(observer);
        }
        ViewRequestHolder holder = ViewTagProvider.getRequestHolder(viewProvider.getView());
        ViewTargetRequestDelegate viewTargetRequestDelegate = holder.currentDelegate;
        if (viewTargetRequestDelegate != null) {
            viewTargetRequestDelegate.detach();
        }
        holder.currentDelegate = this;
    }

    @Override
    public Object awaitLifecycleStarted(ContinuationStateMachine continuation) {
        androidx.lifecycle.Lifecycle lifecycle2 = this.lifecycle;
        if (lifecycle2 != null) {
            return TradeTokenUtils.awaitStarted(lifecycle2, continuation);
        }
        // With no lifecycle there is nothing to wait for, so the call returns at once without
        // suspending.
        return UnitValue.INSTANCE;
    }
}
