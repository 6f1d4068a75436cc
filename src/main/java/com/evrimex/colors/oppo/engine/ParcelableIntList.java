/*
 * Parcelable holding an int and a list, written as one framed record. beginHeader opens the frame,
 * field 1 is the int with a declared size of 4, field 2 is the list, and finishHeader closes the
 * frame at the position beginHeader returned.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableIntList extends ParcelBase {
    /**
     * Reading is handled by the shared RecordCreator, selected by kind 7.
     */
    public static final Parcelable.Creator<ParcelableIntList> CREATOR = new RecordCreator((byte) 7);
    public final int value;
    public List items;

    public ParcelableIntList(int value, List items) {
        this.value = value;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value);
        ParcelWriter.writeList(parcel, 2, this.items);
        ParcelWriter.finishHeader(header, parcel);
    }
}
