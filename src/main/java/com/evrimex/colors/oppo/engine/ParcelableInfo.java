/*
 * Parcelable holding an int and a boolean, written as two numbered fields inside an object header.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInfo extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new ParcelCreator((byte) 12);
    public final int value;
    public final boolean flag;

    public ParcelableInfo(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position lets finishObjectHeader close the header once both fields
        // are written.
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.value);
        ParcelWriter.writeHeader(dest, 2, 4);
        // The boolean travels as an int under field 2, 1 for true and 0 for false.
        dest.writeInt(this.flag ? 1 : 0);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
