/*
 * Ties a coroutine scope to a Compose remember lifecycle. onRemembered creates the scope once, and
 * onForgotten or onAbandoned cancel it and clear the field, so a later onRemembered builds a fresh
 * scope.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RememberObserver;
import android.content.Context;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.Job;

public final class TensorViewModel implements RememberObserver {
    /**
     * Null until the first onRemembered, and null again after the object is forgotten or
     * abandoned.
     */
    public BufferedSource engine;
    public final Context context;
    public final List collector;
    public final DebugLogger logger;
    public final MutableState state;

    public TensorViewModel(Context context, List drivers) {
        context.getClass();
        this.context = context;
        this.collector = drivers;
        this.logger = new DebugLogger(TensorViewModel.class.getSimpleName());
        // The UI state starts as IdleState.
        this.state = StateFactory.mutableState(IdleState.INSTANCE);
    }

    @Override
    public final void onAbandoned() {
        BufferedSource engine = this.engine;
        if (engine != null) {
            ScopeHelper.cancel(engine, null);
        }
        this.engine = null;
    }

    @Override
    public final void onForgotten() {
        BufferedSource engine = this.engine;
        if (engine != null) {
            ScopeHelper.cancel(engine, null);
        }
        this.engine = null;
    }

    @Override
    public final void onRemembered() {
        // The guard stops a repeated onRemembered from replacing a scope that is still live.
        if (this.engine != null) {
            return;
        }
        Job job = StateFactory.createJob();
        SchedulerDispatcher defaultDispatcher = DispatcherSource.defaultDispatcher;
        // The scope's context joins a freshly created Job with UiDispatcher.instance.
        this.engine = ScopeHelper.scopeOf(ContextCombiner.combine(job, UiDispatcher.instance));
    }
}
