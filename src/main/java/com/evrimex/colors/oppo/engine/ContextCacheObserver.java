/*
 * Ties a coroutine scope to the remember lifecycle. onRemembered creates the scope once, and
 * onForgotten or onAbandoned cancels it and clears the field, so a later onRemembered builds a
 * fresh one. The cache state starts at CacheKeys.DEFAULT.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ContextCacheObserver implements RememberListener {
    public final MutableState cache;
    public final Context context;
    public CoroutineScope scope;

    public ContextCacheObserver(Context context) {
        // Throws NullPointerException on a null context before it is stored.
        context.getClass();
        this.context = context;
        this.cache = StateFactory.createState(CacheKeys.DEFAULT);
    }

    @Override
    public final void onAbandoned() {
        CoroutineScope scopeHandle = this.scope;
        if (scopeHandle != null) {
            ScopeFactory.cancel(scopeHandle, null);
        }
        this.scope = null;
    }

    @Override
    public final void onForgotten() {
        CoroutineScope scopeHandle = this.scope;
        if (scopeHandle != null) {
            ScopeFactory.cancel(scopeHandle, null);
        }
        this.scope = null;
    }

    @Override
    public final void onRemembered() {
        // Repeated onRemembered calls keep the existing scope rather than creating a second one.
        if (this.scope != null) {
            return;
        }
        NonHandlingExceptionHandler exceptionHandler = StateFactory.exceptionHandler();
        SchedulerRef defaultScheduler = CoroutineDispatchers.DEFAULT;
        this.scope = ScopeFactory.create(ContextMerger.merge(exceptionHandler, ScopeContexts.DEFAULT_CONTEXT));
    }
}
