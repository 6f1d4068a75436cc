/*
 * Passes Android service-binding callbacks on to a BaseGmsClient by updating its anamorphicCodec
 * and posting messages to its anamorphicBuffer handler. Connect and disconnect change
 * anamorphicCodec only while holding anamorphicChannel, so code that uses the same lock sees that
 * field consistently. Every message carries connectionId in arg1, except the failed-bind message,
 * which carries the value read from anamorphicMatrix.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class GmsServiceConnection implements ServiceConnection {

    public final BaseGmsClient client;

    public final int connectionId;

    public GmsServiceConnection(BaseGmsClient client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BaseGmsClient gmsClient = this.client;
        // A null binder means the bind failed; report it through the client's handler.
        if (iBinder == null) {
            byte state;
            synchronized (gmsClient.anamorphicCell) {
                state = gmsClient.anamorphicFactor;
            }
            int what;
            // State 3 also sets anamorphicLookup and posts what 5; any other state posts what 4,
            // and both use arg2 16.
            if (state == 3) {
                gmsClient.anamorphicLookup = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = gmsClient.anamorphicBuffer;
            handler.sendMessage(handler.obtainMessage(what, gmsClient.anamorphicMatrix.get(), 16));
            return;
        }
        synchronized (gmsClient.anamorphicChannel) {
            BaseGmsClient connectedClient = this.client;
            // A binder in the same process returns its RemoteCallbackInterface directly; otherwise
            // calls go through a GmsServiceBrokerProxy wrapping the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            connectedClient.anamorphicCodec = queryLocalInterface == null || !(queryLocalInterface instanceof RemoteCallbackInterface) ? new GmsServiceBrokerProxy(iBinder) : (RemoteCallbackInterface) queryLocalInterface;
        }
        BaseGmsClient connectedClient = this.client;
        int id = this.connectionId;
        Handler handler = connectedClient.anamorphicBuffer;
        // Posted after the lock is released, as what 7 with connectionId and a ServiceCallback
        // holding the client.
        handler.sendMessage(handler.obtainMessage(7, id, -1, new ServiceCallback(connectedClient, 0)));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        BaseGmsClient gmsClient = this.client;
        synchronized (gmsClient.anamorphicChannel) {
            BaseGmsClient disconnectedClient = this.client;
            disconnectedClient.anamorphicCodec = null;
        }
        int id = this.connectionId;
        Handler handler = gmsClient.anamorphicBuffer;
        handler.sendMessage(handler.obtainMessage(6, id, 1));
    }
}
