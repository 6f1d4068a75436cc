/*
 * Base for Binder client proxies. It holds the remote IBinder and its interface descriptor and
 * sends void transactions, recycling parcels and rethrowing any failure.
 */
package com.evrimex.colors.oppo.engine;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RemoteStubProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteStubProxy(IBinder remote, String descriptor) {
        this.binder = remote;
        this.descriptor = descriptor;
    }

    /**
     * Takes ownership of data and recycles it after the call, so callers must not use it again.
     */
    public final void transactVoid(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels go back to the pool whether the transaction succeeds or fails.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Failures propagate as they are, checked ones included, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
