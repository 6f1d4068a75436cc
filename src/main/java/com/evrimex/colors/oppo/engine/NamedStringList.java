/*
 * Parcelable pairing a name with a list of strings, written in a header-framed layout where field
 * 1 holds the list and field 2 holds the name.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class NamedStringList extends AbstractParcelable {
    /**
     * Parcels are read back through ParcelCreator variant 13.
     */
    public static final Parcelable.Creator<NamedStringList> CREATOR = new ParcelCreator((byte) 13);
    public final List items;
    public final String name;

    public NamedStringList(String name, ArrayList items) {
        this.items = items;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // 20293 is the header id of the whole object.
        int objectHeader = ParcelWriter.beginHeader(20293, parcel);
        List list = this.items;
        // A null list writes no field 1 header at all, so on reading that field is simply absent.
        if (list != null) {
            int listHeader = ParcelWriter.beginHeader(1, parcel);
            parcel.writeStringList(list);
            ParcelWriter.finishHeader(listHeader, parcel);
        }
        ParcelWriter.writeString(parcel, 2, this.name);
        // Closes the object header only after both fields are written, so it encloses them.
        ParcelWriter.finishHeader(objectHeader, parcel);
    }
}
