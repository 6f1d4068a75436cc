/*
 * Owns a coroutine scope tied to a Compose remember lifetime, plus a state that starts at
 * EmptyStateValue.INSTANCE. onRemembered creates the scope once, from a root element combined with
 * DispatcherRegistry.primary. onForgotten or onAbandoned cancels that scope and clears the handle.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AbandonableHolder implements RememberObserver {
    public final ValueState2 holder = StateFactory.createState(EmptyStateValue.INSTANCE);
    public CoroutineScope handle;

    @Override
    public void onRemembered() {
        // A scope already exists, so a repeat call keeps it rather than replacing it.
        if(this.handle != null) {
            return;
        }

        final NonHandlingExceptionHandler root = StateFactory.createRoot();
        final CoroutineDispatcher dispatcher = CoroutineDispatchers.instance;
        this.handle = Scopes.create(Contexts.combine(root, DispatcherRegistry.primary));
    }

    @Override
    public void onAbandoned() {
        final CoroutineScope handle = this.handle;
        if(handle != null) {
            Scopes.cancel(handle, null);
        }
        // Clearing the handle lets a later onRemembered build a fresh scope.
        this.handle = null;
    }

    @Override
    public void onForgotten() {
        final CoroutineScope handle = this.handle;
        if(handle != null) {
            Scopes.cancel(handle, null);
        }
        this.handle = null;
    }
}
