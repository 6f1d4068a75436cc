/*
 * Stores bitmaps in a size-bounded LRU cache under freshly generated string keys and returns each
 * key so that callers can look the bitmap up again.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import java.util.UUID;

public final class BitmapStore {

    public final BitmapLruCache cache;

    public BitmapStore() {
        // 50 * 1024 * 1024 = 52,428,800, passed as the cache's maximum size.
        final int maxSize = 50 * 1024 * 1024;
        cache = new BitmapLruCache(maxSize);
    }

    public final String put(Bitmap bitmap) {
        // A random UUID is drawn on every call, so putting the same bitmap twice stores it under
        // two different keys.
        String key = UUID.randomUUID().toString();
        cache.put(key, bitmap);
        return key;
    }

}
