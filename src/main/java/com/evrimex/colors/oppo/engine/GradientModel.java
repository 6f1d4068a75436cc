/*
 * Ties a coroutine scope to the Compose remember lifecycle and holds a group of snapshot states.
 * onRemembered creates the scope once. onForgotten and onAbandoned cancel it and clear the field,
 * so a later onRemembered builds a fresh scope. The states start as idle, true, false, 50, 1, 12
 * and false.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RememberObserver;
import android.content.Context;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlinx.coroutines.Job;

public final class GradientModel implements RememberObserver {
    public final Context context;
    public final List collector;
    public final DebugLogger logTag;
    public final MutableState estimator;
    public final MutableState factor;
    public final MutableState filter;
    public final MutableIntState frame;
    public final MutableIntState grid;
    public final MutableIntState holder;
    public final MutableState index;
    public CoroutineScope engine;

    public GradientModel(Context context, List collector) {
        // A null context fails here through the getClass null check.
        context.getClass();
        this.context = context;
        this.collector = collector;
        // The logger is tagged with the simple class name, GradientModel.
        this.logTag = new DebugLogger(GradientModel.class.getSimpleName());
        this.estimator = StateFactory.createState(IdleState.INSTANCE);
        this.factor = StateFactory.createState(Boolean.TRUE);
        this.filter = StateFactory.createState(Boolean.FALSE);
        this.frame = SnapshotIntStateKt.mutableIntStateOf(50);
        this.grid = SnapshotIntStateKt.mutableIntStateOf(1);
        this.holder = SnapshotIntStateKt.mutableIntStateOf(12);
        this.index = StateFactory.createState(Boolean.FALSE);
    }

    @Override
    public final void onAbandoned() {
        // The field is read into a local before cancelling, and clearing it afterwards lets
        // onRemembered create a new scope if the object is remembered again.
        CoroutineScope scope = this.engine;
        if (scope != null) {
            ScopeFactory.cancel(scope, null);
        }
        this.engine = null;
    }

    @Override
    public final void onForgotten() {
        // Performs the same teardown as onAbandoned, for an object that leaves composition after
        // being remembered.
        CoroutineScope scope = this.engine;
        if (scope != null) {
            ScopeFactory.cancel(scope, null);
        }
        this.engine = null;
    }

    @Override
    public final void onRemembered() {
        // The scope is created only once and kept until forgotten or abandoned.
        if (this.engine != null) {
            return;
        }
        // A fresh Job is made for each scope, so cancelling the scope ends only the work started
        // in it.
        Job job = StateFactory.createJob();
        // provider is read but not passed on, because the scope's context joins the new Job with
        // DispatcherHolder.dispatcher.
        DispatcherProvider provider = CoroutineDispatchers.provider;
        this.engine = ScopeFactory.create(ContextUtils.combine(job, DispatcherHolder.dispatcher));
    }
}
