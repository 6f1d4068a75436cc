/*
 * Keeps an LRU cache of bitmaps whose budget is counted in bytes, because sizeOf charges each
 * value its bitmap's byte count.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import androidx.collection.LruCache;

public final class BitmapLruCache extends LruCache {
    @Override
    public final int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        return bitmap.getByteCount();
    }

    public BitmapLruCache(int i) {
        super(i);
    }
}
