/*
 * Turns a raw binder into a DeviceIdApi. It returns the in-process implementation when there is
 * one, and otherwise wraps the binder in a proxy that forwards calls across it.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceIdApiStub extends Binder implements DeviceIdApi
{
    public static DeviceIdApi asInterface(final IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface gives a non-null result only for a binder in this process registered
        // under this descriptor. A DeviceIdApi found that way is used directly, with no proxy.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
        if (queryLocalInterface != null && queryLocalInterface instanceof DeviceIdApi) {
            return (DeviceIdApi)queryLocalInterface;
        }
        // Remote case: the proxy keeps the binder in its remote field.
        final DeviceIdServiceProxy deviceIdServiceProxy = new DeviceIdServiceProxy();
        deviceIdServiceProxy.remote = binder;
        return deviceIdServiceProxy;
    }
}
