package com.evrimex.colors.oppo.engine;

import android.content.Context;

/**
 * This holds the tap-streak state and a coroutine scope whose lifetime follows remember and
 * forget.
 */
public final class BufferHolder implements RememberObserver {
    public TaskScope buffer;
    public final Context context;
    public final TimeTracker timer;
    public final CounterState counter;

    public BufferHolder(Context context) {
        context.getClass();
        this.context = context;
        this.timer = new TimeTracker(0L);
        this.counter = new CounterState(0);
    }

    @Override
    public final void onAbandoned() {
        TaskScope scope = this.buffer;
        if (scope != null) {
            ScopeUtils.cancel(scope, null);
        }
        // Clearing the field stops later taps from launching and lets onRemembered build a new
        // scope.
        this.buffer = null;
    }

    @Override
    public final void onForgotten() {
        TaskScope scope = this.buffer;
        if (scope != null) {
            ScopeUtils.cancel(scope, null);
        }
        this.buffer = null;
    }

    @Override
    public final void onRemembered() {
        // A repeated onRemembered keeps the existing scope instead of replacing it.
        if (this.buffer != null) {
            return;
        }
        AsyncPromiseMeta asyncPromiseMeta = StateFactory.create();
        SchedulerConfig schedulerConfig = SchedulerDefaults.instance;
        TaskScope scope = ScopeUtils.create(ContextCombiner.launch(asyncPromiseMeta, DispatcherHolder.dispatcher));
        this.buffer = scope;
    }
}
