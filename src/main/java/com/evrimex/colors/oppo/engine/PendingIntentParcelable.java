/*
 * Parcelable wrapper around one PendingIntent, which writeToParcel stores as field 1 inside a
 * header block.
 */
package com.evrimex.colors.oppo.engine;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcelable extends ParcelableBase {
    public static final Parcelable.Creator<PendingIntentParcelable> CREATOR = new IndexedCreator((byte)8);
    public final PendingIntent pendingIntent;

    public PendingIntentParcelable(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the block start, which finishHeader needs after the fields are
        // written; the two calls must stay paired.
        int headerStart = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flags);
        ParcelWriter.finishHeader(headerStart, parcel);
    }
}
