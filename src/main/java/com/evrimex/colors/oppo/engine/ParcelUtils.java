/*
 * Static Parcel helpers: reading an optional Parcelable behind an int presence flag, checking that
 * no bytes remain unread, and writing an interface's binder or null.
 */
package com.evrimex.colors.oppo.engine;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {

    static {
        ParcelUtils.class.getClassLoader();
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // A zero flag means null was written; any non-zero flag makes the creator read the object
        // that follows.
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static void enforceFullyConsumed(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        // Any positive unread byte count throws, and the count is included in the message.
        if (dataAvail > 0) {
            throw new BadParcelableException(ContrastField.concat(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
    }

    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
