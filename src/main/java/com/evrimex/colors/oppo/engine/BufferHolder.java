/*
 * Ties a coroutine scope to a Compose remember lifecycle and keeps the state for a fast-tap
 * streak. onRemembered creates the scope once. onForgotten and onAbandoned cancel the scope and
 * set the field back to null, so a later onRemembered builds a fresh one. The tap handler in
 * RequestAllImagesReference reads and writes timer and counter, and launches work in buffer.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class BufferHolder implements RememberObserver {
    /**
     * Null before onRemembered and after either release callback; the tap handler launches nothing
     * while it is null.
     */
    public CoroutineScope buffer;
    public final Context context;
    public final TimeTracker timer;
    public final MutableIntState counter;

    public BufferHolder(Context context) {
        // Throws NullPointerException at once when context is null.
        context.getClass();
        this.context = context;
        this.timer = new TimeTracker(0L);
        this.counter = SnapshotIntStateKt.mutableIntStateOf(0);
    }

    @Override
    public final void onAbandoned() {
        CoroutineScope scope = this.buffer;
        if (scope != null) {
            ScopeFactory.cancel(scope, null);
        }
        this.buffer = null;
    }

    @Override
    public final void onForgotten() {
        CoroutineScope scope = this.buffer;
        if (scope != null) {
            ScopeFactory.cancel(scope, null);
        }
        this.buffer = null;
    }

    @Override
    public final void onRemembered() {
        // Guards against building a second scope when the holder is remembered again without being
        // released.
        if (this.buffer != null) {
            return;
        }
        AsyncPromiseMeta asyncPromiseMeta = StateFactory.create();
        SchedulerConfig schedulerConfig = SchedulerDefaults.instance;
        CoroutineScope scope = ScopeFactory.create(ContextCombiner.launch(asyncPromiseMeta, DispatcherHolder.dispatcher));
        this.buffer = scope;
    }
}
