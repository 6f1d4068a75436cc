/*
 * Reads a device identifier from a bound system service over Binder. The first getToken call with
 * a non-null context builds a DeviceIdBinding with a DeviceIdConnection and binds to the service;
 * later calls reuse that holder. Each call then sends raw transactions on the interface token:
 * first asking whether ids are supported, and if so reading the id string. A null argument, a
 * failed bind, a null holder.service, a RemoteException or an unsupported answer each yield null.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

public final class DeviceIdReader implements TokenProvider {
    public DeviceIdBinding holder;
    public boolean initialized;
    public boolean bound;

    @Override
    public final String getToken(Context context) {
        if (context == null) return null;
        // Binding is attempted once. initialized is set even when bindService returns false, so
        // after a failed bind every later call returns null at the bound check.
        if (!initialized) {
            DeviceIdBinding newHolder = new DeviceIdBinding((byte) 29);
            holder = newHolder;
            newHolder.context = context;
            newHolder.connection = new DeviceIdConnection(newHolder);
            Intent intent = new Intent();
            intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
            // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not already
            // running.
            bound = ((Context) newHolder.context).bindService(intent, (DeviceIdConnection) newHolder.connection, 1);
            initialized = true;
        }
        if (!bound) return null;
        // transaction 3 asks the service whether device ids are supported
        boolean supported;
        try {
            DeviceIdInterface supportService = (DeviceIdInterface) holder.service;
            if (supportService != null) {
                ServiceBinderProxy supportProxy = (ServiceBinderProxy) supportService;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    supportProxy.binder.transact(3, data, reply, 0);
                    // readException rethrows any exception the service wrote into the reply before
                    // the result is read. The finally block recycles both parcels on every path.
                    reply.readException();
                    supported = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else {
                supported = false;
            }
        } catch (RemoteException e) {
            supported = false;
        }
        // The id query uses the context stored in the holder, not the argument. If that context is
        // null, the message is logged and null is returned.
        if (supported) {
            Context ctx = (Context) holder.context;
            if (ctx != null) {
                try {
                    DeviceIdInterface service = (DeviceIdInterface) holder.service;
                    if (service != null) {
                        ServiceBinderProxy proxy = (ServiceBinderProxy) service;
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        String result;
                        try {
                            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                            // transaction 1 reads the device id
                            proxy.binder.transact(1, data, reply, 0);
                            reply.readException();
                            result = reply.readString();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        return result;
                    }
                } catch (RemoteException e) {
                    // A RemoteException while reading the id is printed and null is returned.
                    // During the support query, by contrast, the same exception quietly counts as
                    // unsupported.
                    e.printStackTrace();
                }
                return null;
            }
            Logger.log("Context is null, must be new OpenDeviceId first");
        }
        return null;
    }
}
