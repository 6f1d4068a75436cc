/*
 * An immutable settings object with five values, written to a Parcel in a header-framed layout.
 * Each field gets a numbered header with size 4 followed by one int, and booleans are stored as 1
 * or 0. CREATOR is the shared ParcelableCreator selected by 20.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings2 extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableSettings2> CREATOR = new ParcelableCreator((byte) 20);
    public final int code;
    public final boolean enabled;
    public final int level;
    public final int size;
    public final boolean visible;

    /**
     * The parameter order (code, size, level, enabled, visible) differs from the parcel field
     * order (code 1, enabled 2, visible 3, size 4, level 5).
     */
    public ParcelableSettings2(int code, int size, int level, boolean enabled, boolean visible) {
        this.code = code;
        this.enabled = enabled;
        this.visible = visible;
        this.size = size;
        this.level = level;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is kept so that finishObjectHeader can close the same object frame
        // after all five fields.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.size);
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.level);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
