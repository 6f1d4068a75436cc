/*
 * Stores a device-id service interface in the shared binding when the service connects and clears
 * it on disconnect, so readers of holder.service see null while the service is unbound.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdConnection implements ServiceConnection {
    public final DeviceIdBinding holder;

    public DeviceIdConnection(DeviceIdBinding holder) {
        this.holder = holder;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        DeviceIdBinding holder = this.holder;
        int stubCode = DeviceIdStub.code;
        DeviceIdInterface deviceIdInterface;
        if (service == null) {
            deviceIdInterface = null;
        } else {
            // Use the local implementation when the service runs in this process, else wrap the binder.
            IInterface local = service.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (local instanceof DeviceIdInterface) {
                // Calls within the same process go straight to the local object instead of through
                // a proxy.
                deviceIdInterface = (DeviceIdInterface) local;
            } else {
                ServiceBinderProxy proxy = new ServiceBinderProxy();
                proxy.binder = service;
                deviceIdInterface = proxy;
            }
        }
        holder.service = deviceIdInterface;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Clears the interface so callers stop using a lost service.
        holder.service = null;
    }
}
