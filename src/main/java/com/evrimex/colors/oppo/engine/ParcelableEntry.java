package com.evrimex.colors.oppo.engine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pairing an int id with a payload, written as a headered block with numbered fields.
 */
public final class ParcelableEntry extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new ParcelCreator((byte) 14);
    public final int id;
    public final EntryPayload payload;

    public ParcelableEntry(int id, EntryPayload payload) {
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        // beginHeader returns a start position, which endHeader needs to close the same block.
        int start = ParcelWriter.beginHeader(20293, out);
        // Field 1 is the id, declared with a size of 4 bytes for the int.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.id);
        ParcelWriter.writeParcelable(out, 2, this.payload, i);
        ParcelWriter.endHeader(start, out);
    }
}
