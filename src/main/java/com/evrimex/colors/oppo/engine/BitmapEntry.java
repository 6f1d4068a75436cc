/*
 * Groups a bitmap with its metadata and a timestamp iterator; the three final fields are set once
 * in the constructor.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

public final class BitmapEntry {
    public final Bitmap bitmap;
    public final EntryMetadata metadata;
    public final LongIterator timestamps;

    public BitmapEntry(Bitmap bitmap, EntryMetadata metadata, LongIterator timestamps) {
        this.bitmap = bitmap;
        this.metadata = metadata;
        this.timestamps = timestamps;
    }
}
