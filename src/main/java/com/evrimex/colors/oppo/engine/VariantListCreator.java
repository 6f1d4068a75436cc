/*
 * Restores a SnapshotStateList from a Parcel: both createFromParcel overloads go through readList,
 * which expects an int count followed by that many values readable with Parcel.readValue.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class VariantListCreator implements Parcelable.ClassLoaderCreator {
    public VariantListCreator() {}

    public static SnapshotStateList readList(Parcel parcel, ClassLoader loader) {
        // A null loader falls back to this class's own loader for readValue.
        if(loader == null) {
            loader = VariantListCreator.class.getClassLoader();
        }

        int count = parcel.readInt();
        // Zero returns an empty list without touching the builder, while a negative count skips
        // the loop and wraps an empty build.
        if(count == 0) {
            return new SnapshotStateList();
        }

        VariantBuilder builder = VariantCompanion.builderFactory.builder();
        while(true) {
            if(count > 0) {
                builder.add(parcel.readValue(loader));
                --count;
                continue;
            }

            break;
        }

        return new SnapshotStateList(builder.build());
    }

    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel in) {
        return VariantListCreator.readList(in, null);
    }

    @Override  // android.os.Parcelable$ClassLoaderCreator
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        return VariantListCreator.readList(in, loader);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new SnapshotStateList[size];
    }
}
