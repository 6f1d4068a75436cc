/*
 * Writes Android Parcel fields in a tagged, length-prefixed layout. Each field starts with a
 * header int holding the field id in the low 16 bits and 0xFFFF in the high bits, then a size
 * placeholder. finishObjectHeader fills in the size once the body is written. A null value writes
 * nothing at all, so the field is simply absent. Arrays and lists write a count, then 0 for each
 * null element or a byte length followed by the element's body.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class ParcelWriter {
    /**
     * The whole source is buffered first, then every buffered byte is decoded by Utf8Reader.
     */
    public static final String readAllString(ByteSource byteSource) {
        byteSource.anamorphicBlock(Long.MAX_VALUE);
        return Utf8Reader.anamorphic(byteSource.anamorphic(), byteSource.anamorphic().attenuateDetector);
    }

    /**
     * A null parcelable returns before the header, so no field id is written.
     */
    public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(i, parcel);
        parcelable.writeToParcel(parcel, i2);
        finishObjectHeader(beginObjectHeader, parcel);
    }

    public static void writeStringField(Parcel parcel, int i, String str) {
        if (str == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(i, parcel);
        parcel.writeString(str);
        finishObjectHeader(beginObjectHeader, parcel);
    }

    public static void writeParcelableArray(Parcel parcel, int i, Parcelable[] parcelableArr, int i2) {
        if (parcelableArr == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(i, parcel);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            Parcelable parcelable = parcelableArr[i3];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // The element writes a placeholder 1, then its body, then overwrites the
                // placeholder with the body length. For example, a 12-byte body at 104..116 leaves
                // 12 at position 100 and the position at 116.
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, i2);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishObjectHeader(beginObjectHeader, parcel);
    }

    public static void writeParcelableList(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(i, parcel);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            Parcelable parcelable = (Parcelable) list.get(i2);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                // List elements are written with flags 0, while the array version passes its i2
                // argument through.
                parcelable.writeToParcel(parcel, 0);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishObjectHeader(beginObjectHeader, parcel);
    }

    /**
     * OR-ing -65536 fills the upper 16 bits, so id 3 becomes 0xFFFF0003. The returned position is
     * the start of the body, just after the zero size placeholder.
     */
    public static int beginObjectHeader(int i, Parcel parcel) {
        parcel.writeInt(i | (-65536));
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * The size slot lies 4 bytes before the body start. For a body from 24 to 40, 16 is written at
     * 20, and the position returns to 40 so later writes append.
     */
    public static void finishObjectHeader(int i, Parcel parcel) {
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * i2 goes in the upper 16 bits and i in the lower, so (5, 8) packs as 0x00080005. An i outside
     * 0..65535 spills into i2's bits.
     */
    public static void writeIntPair(Parcel parcel, int i, int i2) {
        parcel.writeInt((i2 << 16) | i);
    }
}
