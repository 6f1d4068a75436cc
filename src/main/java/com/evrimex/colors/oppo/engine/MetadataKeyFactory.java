/*
 * Returns the one shared MetadataKey for a key string, creating it on the first request while
 * holding a lock on MetadataKey.binderMap. It also checks that the cached key belongs to the same
 * module.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MetadataKeyFactory {
    public static MetadataKey get(ImageFilter3 module, String key) {
        // getClass throws NullPointerException for a null module before the cache is touched.
        module.getClass();
        HashMap cache = MetadataKey.binderMap;
        MetadataKey metadataKey;
        synchronized(cache) {
            MetadataKey.Companion.getClass();
            Object existing = cache.get(key);
            if(existing == null) {
                existing = new MetadataKey(module, key);
                cache.put(key, existing);
            }
            metadataKey = (MetadataKey)existing;
            // A key string first registered with a module that isn't equal to this one fails with
            // IllegalStateException, so each key string stays bound to one module.
            if(!Intrinsics.areEqual(metadataKey.imageFilter, module)) {
                throw new IllegalStateException("Check failed.");
            }
        }
        return metadataKey;
    }
}
