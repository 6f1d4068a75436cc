/*
 * Holds nine immutable settings values and writes them to an Android Parcel as fields numbered 1
 * to 9 in declaration order. Ints and longs go out with an explicit size header and strings
 * through ParcelWriter.writeString, all between one begin and one end header. Android finds
 * CREATOR by that field name when reading.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends SettingsBase {
    /**
     * Android requires this public static field to be named CREATOR; the Parcelable factory
     * instance is built by SettingsCreator.
     */
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new SettingsCreator((byte)16);

    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final long firstLong;
    public final long secondLong;
    public final String firstText;
    public final String secondText;
    public final int fourthInt;
    public final int fifthInt;

    public ParcelableSettings(int firstInt, int secondInt, int thirdInt, long firstLong, long secondLong, String firstText, String secondText, int fourthInt, int fifthInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.firstText = firstText;
        this.secondText = secondText;
        this.fourthInt = fourthInt;
        this.fifthInt = fifthInt;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is handed back to endHeader, so the two calls must pair around
        // every field write.
        int h = ParcelWriter.beginHeader(20293, parcel);

        // 1: firstInt
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        // The size argument is 4 for each int and 8 for each long, matching what writeInt and
        // writeLong write. Changing an id or the order changes the written layout.
        parcel.writeInt(this.firstInt);

        // 2: secondInt
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.secondInt);

        // 3: thirdInt
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.thirdInt);

        // 4: firstLong
        ParcelWriter.writeFieldHeader(parcel, 4, 8);
        parcel.writeLong(this.firstLong);

        // 5: secondLong
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(this.secondLong);

        // 6: firstText
        ParcelWriter.writeString(parcel, 6, this.firstText);

        // 7: secondText
        ParcelWriter.writeString(parcel, 7, this.secondText);

        // 8: fourthInt
        ParcelWriter.writeFieldHeader(parcel, 8, 4);
        parcel.writeInt(this.fourthInt);

        // 9: fifthInt
        ParcelWriter.writeFieldHeader(parcel, 9, 4);
        parcel.writeInt(this.fifthInt);

        ParcelWriter.endHeader(h, parcel);
    }
}
