/*
 * Sends a request payload to a binder service as a raw parcel transaction, given a client and a
 * task completion holder. The mode fixed at construction picks both the transaction code and the
 * flag passed to the callback stub. Each call to accept writes the same payload again.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Parcel;

public final class ParcelCallback implements PairConsumer {
    public final byte mode;
    public final RequestPayload requests;

    public ParcelCallback(OwnerRef ownerRef, RequestPayload payload, byte mode) {
        this.mode = mode;
        this.requests = payload;
    }

    @Override
    public final void accept(Object clientObject, Object completionObject) {
        byte mode = this.mode;
        RequestPayload requests = this.requests;
        com.google.android.gms.common.internal.anamorphic client = (ModuleInstallClient) clientObject;
        TaskCompletionHolder taskCompletionHolder = (TaskCompletionHolder) completionObject;
        // Mode 0 sends transaction 1; any other mode sends transaction 2 with a trailing null binder.
        switch (mode) {
            case 0: {
                // The stub wraps the completion holder and is written as a strong binder, which
                // gives the service an object it can call back through.
                ResultCallbackStub resultCallbackStub = new ResultCallbackStub(taskCompletionHolder, (byte) 0);
                BinderProxyBase service = (ServiceProxy) client.anamorphicKernel();
                Parcel obtain = Parcel.obtain();
                // The interface token has to come first so the receiving side can check the
                // descriptor before it reads the rest of the parcel.
                obtain.writeInterfaceToken(service.descriptor);
                int initToken = ParcelHelper.initToken;
                obtain.writeStrongBinder(resultCallbackStub);
                ParcelHelper.writeParcelable(obtain, requests);
                service.transact(1, obtain);
                return;
            }
            default: {
                ResultCallbackStub resultCallbackStub = new ResultCallbackStub(taskCompletionHolder, (byte) 1);
                BinderProxyBase service = (ServiceProxy) client.anamorphicKernel();
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(service.descriptor);
                int initToken = ParcelHelper.initToken;
                obtain.writeStrongBinder(resultCallbackStub);
                ParcelHelper.writeParcelable(obtain, requests);
                obtain.writeStrongBinder(null);
                service.transact(2, obtain);
                return;
            }
        }
    }
}
