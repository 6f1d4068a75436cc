/*
 * A Parcelable wrapper around a map from strings to string lists; CREATOR supplies the reading
 * side.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StringListMapParcel implements Parcelable {
    public final Map<String, List<String>> entries;
    public static final EmptyHolderB Companion = new EmptyHolderB();
    public static final Parcelable.Creator<StringListMapParcel> CREATOR = new PartyCreator();

    public StringListMapParcel(Map<String, List<String>> entries) {
        this.entries = entries;
    }

    public final Map<String, List<String>> getEntries() {
        return this.entries;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {

        Map map = this.entries;

        // The layout is the entry count, then each key written with writeString and its list
        // written with writeValue, in the map's iteration order. A reader must consume them in the
        // same order. A null map fails here at size().
        parcel.writeInt(map.size());


        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {

            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            List<String> items = (List<String>) entry.getValue();
            parcel.writeString(key);
            parcel.writeValue(items);
        }
    }
}
