/*
 * Holds a weak reference, a map of values and a timestamp, each set once and returned by a
 * same-named accessor. The referent can be collected while the map and timestamp remain.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakCacheEntry
{
    public final WeakReference reference;
    public final Map values;
    public final long timestamp;


    public WeakCacheEntry(WeakReference reference, Map values, long timestamp)
    {
        this.reference = reference;
        this.values = values;
        this.timestamp = timestamp;
    }

    public final Map values() {
        return this.values;
    }

    public final WeakReference reference() {
        return this.reference;
    }

    public final long timestamp() {
        return this.timestamp;
    }
}
