/*
 * Immutable value holder for one picked media entry: its id, list index, content Uri, name,
 * folder, date taken, media type, duration, raw flag, width and height. equals, hashCode and
 * toString each cover all eleven fields. Two items built from the same values therefore compare
 * equal, hash alike and print the same.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

public final class PickerMediaItem {
    public final long id;
    public final int index;
    public final Uri uri;
    public final String displayName;
    public final String folder;
    public final long dateTaken;
    public final int mediaType;
    public final long duration;
    public final boolean isRaw;
    public final int width;
    public final int height;

    /**
     * Stores the arguments as given, with no checks. uri, displayName and folder must be non-null
     * for equals to work, because it calls equals on each of them; hashCode also calls
     * uri.hashCode().
     */
    public PickerMediaItem(long id, int index, Uri uri, String displayName, String folder, long dateTaken, int mediaType, long duration, boolean isRaw, int width, int height) {
        this.id = id;
        this.index = index;
        this.uri = uri;
        this.displayName = displayName;
        this.folder = folder;
        this.dateTaken = dateTaken;
        this.mediaType = mediaType;
        this.duration = duration;
        this.isRaw = isRaw;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        // Primitives are compared with ==, and the Uri and strings with equals. Null or any other
        // type yields false, because instanceof fails before any field is read.
        return (p instanceof PickerMediaItem) && this.id == ((PickerMediaItem)p).id && this.index == ((PickerMediaItem)(p)).index && this.uri.equals(((PickerMediaItem)p).uri) && this.displayName.equals(((PickerMediaItem)p).displayName) && this.folder.equals(((PickerMediaItem)p).folder) && this.dateTaken == ((PickerMediaItem)p).dateTaken && this.mediaType == ((PickerMediaItem)p).mediaType && this.duration == ((PickerMediaItem)p).duration && this.isRaw == ((PickerMediaItem)p).isRaw && this.width == ((PickerMediaItem)p).width && this.height == ((PickerMediaItem)p).height;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. For example, id = 5 gives
        // Long.hashCode 5, so the seed is 155.
        int hash = Long.hashCode(this.id) * 31;
        int indexHash = IntHashing.mix(this.index, hash, 31);
        // The Uri hash is added to the running value and scaled by 31 before displayName, folder
        // and dateTaken are folded in.
        int dateHash = LongHashing.mix(ValueHashing.mix(ValueHashing.mix((this.uri.hashCode() + indexHash) * 31, 31, this.displayName), 31, this.folder), 31, this.dateTaken);
        int rawHash = ValueHashing.mixFlag(LongHashing.mix(IntHashing.mix(this.mediaType, dateHash, 31), 31, this.duration), 31, this.isRaw);
        int widthHash = IntHashing.mix(this.width, rawHash, 31);
        // height is the last field and is added without a further multiply. For example, height
        // 1080 adds 1080 to widthHash.
        return Integer.hashCode(this.height) + widthHash;
    }

    @Override
    public final String toString() {
        // Produces text such as PickerMediaItem(id=5, index=0, uri=..., height=1080), with the
        // fields in declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("PickerMediaItem(id=");
        sb.append(this.id);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", folder=");
        sb.append(this.folder);
        sb.append(", dateTaken=");
        sb.append(this.dateTaken);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", isRaw=");
        sb.append(this.isRaw);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return sb.append(this.height).append(")").toString();
    }
}
