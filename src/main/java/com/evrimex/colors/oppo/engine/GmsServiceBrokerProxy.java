/*
 * Client-side binder proxy that sends a single service request across a remote binder. getService
 * packs the callbacks binder and the request into a parcel, makes a synchronous transaction, and
 * rethrows any remote failure unchecked.
 */
package com.evrimex.colors.oppo.engine;

import android.os.IBinder;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements RemoteCallbackInterface {
    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    public final void getService(ServiceCallbacks callbacks, ServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks);
                // Following the usual AIDL convention, 1 marks that a non-null parcelable follows,
                // so the request is written right after it.
                data.writeInt(1);
                ServiceRequestWriter.writeToParcel(request, data, 0);
                this.binder.transact(46, data, reply, 0);
                // Rethrows an exception that the remote side wrote into the reply, which the catch
                // below passes on without wrapping.
                reply.readException();
            } finally {
                // Both parcels go back to the pool on success or failure, and they must not be
                // used after this.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    // rethrows checked exceptions such as RemoteException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
