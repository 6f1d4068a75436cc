/*
 * Client-side binder proxy that asks a remote service for a device ID string by sending
 * transaction code 1 with the service's interface token and reading back a string.
 */
package com.evrimex.colors.oppo.engine;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DeviceIdServiceProxy implements DeviceIdApi {
    public IBinder remote;
    public final String getDeviceId() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
            this.remote.transact(1, _data, _reply, 0);
            // Rethrows any exception the remote side wrote before the reply string is read.
            _reply.readException();
            return _reply.readString();
        } finally {
            // Both parcels are recycled even when the transaction or the read throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    public final IBinder asBinder() {
        return this.remote;
    }
}
