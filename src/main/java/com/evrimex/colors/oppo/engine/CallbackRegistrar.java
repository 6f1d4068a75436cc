/*
 * Registers callbacks through a RegistrarHost, choosing either a direct call or a dispatched
 * RegistrationTask by the API level, which is read once at construction.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;

public final class CallbackRegistrar {
    public final RegistrarHost target;
    public final boolean isSdk35OrLater;
    public volatile DeviceIdHolder cached;
    public volatile CallbackSet cachedCallbacks;

    public CallbackRegistrar(RegistrarHost host) {
        this.target = host;
        this.isSdk35OrLater = Build.VERSION.SDK_INT >= 35;
    }

    public final void register() {
        // On API 35+ the host registers by itself; older versions go through a dispatched task.
        if (this.isSdk35OrLater) {
            this.target.registerDirectly();
            return;
        }
        try {
            RegistrationTask task = new RegistrationTask(this);
            this.target.dispatcher.dispatch(task);
        } catch (Throwable error) {
            this.target.onRegistrationFailed(error);
        }
    }
}
