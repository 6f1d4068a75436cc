/*
 * Parcelable creator that rebuilds a StringListMapParcel. It reads an entry count, then up to that
 * many string keys with List values, and wraps a cached ListSnapshot of the filled ListBuilder.
 * Both createFromParcel overloads go through readFromParcel; the one without a loader passes null.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class PartyCreator implements Parcelable.ClassLoaderCreator {
    public static StringListMapParcel readFromParcel(Parcel parcel, ClassLoader loader) {
        // A null loader falls back to the class loader of StringListMapParcel for readValue.
        if (loader == null) {
            loader = StringListMapParcel.class.getClassLoader();
        }

        int count = parcel.readInt();
        ListBuilder builder = new ListBuilder(count);

        // A zero or negative count reads no entries.
        for (int i = 0; i < count; ++i) {
            String key = parcel.readString();
            // When a key is null, no value is read for that entry.
            if (key != null) {
                Object value = parcel.readValue(loader);
                // A null value throws NullPointerException here, and a value that is not a List
                // fails the cast with ClassCastException.
                value.getClass();
                builder.put(key, (List) value);
            }
        }

        // The snapshot is created once and cached on the builder.
        ListSnapshot snapshot = builder.cachedSnapshot;
        if (snapshot == null) {
            snapshot = new ListSnapshot(builder);
            builder.cachedSnapshot = snapshot;
        }

        return new StringListMapParcel(snapshot);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        // Creates the typed array that Parcelable needs for arrays of StringListMapParcel.
        return new StringListMapParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return readFromParcel(parcel, loader);
    }
}
