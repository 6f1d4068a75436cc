/*
 * Receives binder transactions for a module-install callback interface, unpacks each parcel into a
 * Status and a response, and passes the pair with the completion holder to
 * TaskCompletion.complete. The byte given at construction selects the one result this instance
 * accepts: 0 for availability, 1 for install. The other callback throws
 * UnsupportedOperationException. handleTransaction reads arguments in a fixed order, the Status
 * first and then the response, before dispatching.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class ModuleInstallCallbackStub extends ServiceStub implements ResultCallback3 {
    /**
     * 0 accepts availability results and 1 accepts install results; any other value makes both
     * callbacks throw.
     */
    public final byte callbackType;
    public final TaskCompletionHolder completion;

    public ModuleInstallCallbackStub(TaskCompletionHolder taskCompletionHolder, byte b) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", (byte) 0);
        this.callbackType = b;
        this.completion = taskCompletionHolder;
    }

    @Override
    public void onInstallResult(Status status, InstallResponse installResponse) {
        switch (this.callbackType) {
            case 1:
                TaskCompletion.complete(status, installResponse, this.completion);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onAvailabilityResult(Status status, AvailabilityResponse availabilityResponse) {
        switch (this.callbackType) {
            case 0:
                TaskCompletion.complete(status, availabilityResponse, this.completion);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Transaction codes 1 and 2 are delivered to the callbacks; 3 and 4 are read and ignored
    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        Status status;
        // Code 1 carries an availability result and code 2 an install result; returning true marks
        // the transaction as handled.
        if (i == 1) {
            Status status2 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
            AvailabilityResponse availabilityResponse = (AvailabilityResponse) ParcelHelper.readTyped(parcel, AvailabilityResponse.CREATOR);
            // finishRead runs after both fields are read and before the callback is invoked.
            ParcelHelper.finishRead(parcel);
            onAvailabilityResult(status2, availabilityResponse);
            return true;
        }
        if (i == 2) {
            Status status3 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
            InstallResponse installResponse = (InstallResponse) ParcelHelper.readTyped(parcel, InstallResponse.CREATOR);
            ParcelHelper.finishRead(parcel);
            onInstallResult(status3, installResponse);
            return true;
        }
        if (i != 3) {
            if (i != 4) {
                // Any code outside 1 to 4 is reported as not handled.
                return false;
            }
            status = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
            ParcelHelper.finishRead(parcel);
            DbCodecSelector.onUnsupported();
            return false;
        }
        Status status4 = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
        InstallIntentResponse installIntentResponse = (InstallIntentResponse) ParcelHelper.readTyped(parcel, InstallIntentResponse.CREATOR);
        ParcelHelper.finishRead(parcel);
        DbCodecSelector.onUnsupported();
        return false;
    }
}
