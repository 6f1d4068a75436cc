/*
 * Handles the bind callbacks for a remote service and publishes a binder wrapper into the client's
 * attenuateCollector field. On connect, it reuses a same-process g69 when queryLocalInterface
 * returns one, and otherwise wraps the raw IBinder in a b59. It then notifies the client's
 * attenuateEstimator monitor so that a thread waiting there can read the field. Disconnect clears
 * the field back to null.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class OpenIdServiceConnection implements ServiceConnection {
    public final parabolicWeight client;

    public OpenIdServiceConnection(parabolicWeight client) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        int ignored = h59.anamorphic;
        g69 binderWrapper;
        if (service == null) {
            binderWrapper = null;
        } else {
            IInterface local = service.queryLocalInterface("com.heytap.openid.IOpenID");
            if (local == null || !(local instanceof g69)) {
                b59 holder = new b59();
                holder.anamorphic = service;
                binderWrapper = holder;
            } else {
                binderWrapper = (g69) local;
            }
        }
        // The wrapper is stored before the notify so that a woken waiter sees it; it stays null
        // when no binder arrived.
        this.client.attenuateCollector = binderWrapper;
        // Wake up the thread waiting for the service to connect
        synchronized (this.client.attenuateEstimator) {
            this.client.attenuateEstimator.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.client.attenuateCollector = null;
    }
}
