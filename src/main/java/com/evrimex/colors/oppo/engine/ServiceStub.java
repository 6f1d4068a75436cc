/*
 * Implements the receiving side of a Binder interface. onTransact checks the caller's interface
 * token and passes the call to dispatchCode when kind is 0 or to dispatchOther otherwise.
 * dispatchCode unpacks typed Parcelable arguments for codes 3, 4, 6, 7, 8 and 9 and replies with
 * no exception; only code 8 acts on its data, by posting work to a handler. Subclasses can
 * override dispatchOther, which handles no code here.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class ServiceStub extends Binder implements IInterface {
    public final byte kind;

    /**
     * Both kinds attach this object under the descriptor str, so a same-process
     * queryLocalInterface call for that descriptor returns it.
     */
    public ServiceStub(String str, byte kind) {
        super();
        this.kind = kind;

        switch (kind) {
            case 1:
                this.attachInterface(this, str);

                return;
            default:
                this.attachInterface(this, str);

                return;
        }
    }

    public boolean dispatchCode(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 3: {
                // Arguments are read in the order the caller wrote them.
                ChannelInfo channel = (ChannelInfo) ParcelHelper.readTyped(data, ChannelInfo.CREATOR);
                AttenuationIntent intent = (AttenuationIntent) ParcelHelper.readTyped(data, AttenuationIntent.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 4: {
                Status status = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 6: {
                Status status = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 7: {
                Status status = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.readTyped(data,
                        GoogleSignInAccount.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 8: {
                ResolveAccountResult accountResult = (ResolveAccountResult) ParcelHelper.readTyped(data,
                        ResolveAccountResult.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                // The cast requires this stub to be a FrameInfo2; the account result is handed to
                // its handler, so the work runs on that handler's thread rather than the Binder
                // thread.
                FrameInfo2 taskService = (FrameInfo2) this;
                MultiTaskRunnable runnable = new MultiTaskRunnable(taskService, false, accountResult, (byte) 8);

                taskService.handler.post(runnable);

                break;
            }
            case 9: {
                NamedStringList list = (NamedStringList) ParcelHelper.readTyped(data, NamedStringList.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            // Unlisted codes, such as 1, 2 and 5, return false and write no reply.
            default:
                return false;
        }

        reply.writeNoException();
        return true;
    }

    public boolean dispatchOther(int code, Parcel parcel, Parcel reply) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        byte kind = this.kind;

        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        byte kind = this.kind;
        boolean handled = true;

        switch (kind) {
            case 0:
                // 16777215 is IBinder.LAST_CALL_TRANSACTION; higher codes are system transactions
                // handled by Binder.onTransact, and only unhandled ones reach the dispatcher.
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return handled;
                    }
                } else {
                    // For user codes, the interface token in the parcel must match this
                    // descriptor, or enforceInterface throws a SecurityException.
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }

                handled = this.dispatchCode(code, parcel, reply);
                return handled;
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, reply, flags)) {
                        return handled;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }

                handled = this.dispatchOther(code, parcel, reply);
                return handled;
        }

    }
}
