/*
 * Applies a tint list or tint mode directly to a Drawable, and hands out entries from one lazily
 * created KeyedCache shared by all callers.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public abstract class DrawableTintCompat {
    public static KeyedCache cache;

    public static void setTint(Drawable drawable, ColorStateList tintList) {
        drawable.setTintList(tintList);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }

    /**
     * Creates the shared cache on first use, then looks up a freshly built CacheKey in it. Both
     * steps hold the class lock, so concurrent first calls cannot create two caches.
     */
    public static CacheEntry obtainValue() {
        synchronized(DrawableTintCompat.class) {
            CacheKey key = new CacheKey();
            synchronized(DrawableTintCompat.class) {
                KeyedCache cache = DrawableTintCompat.cache;
                if (cache == null) {
                    cache = new KeyedCache((byte) 1);
                    DrawableTintCompat.cache = cache;
                }

                CacheEntry result = (CacheEntry)cache.get((Object)key);
                return result;
            }
        }
    }
}
