/*
 * Immutable key made of a wrapped object plus index, set, timestamp and kind, where -1 in index,
 * set or kind means unset. matches compares every field except kind, equals adds kind, and withKey
 * swaps only the wrapped object. key must be non-null, since withKey, matches and hashCode call
 * methods on it.
 */
package com.evrimex.colors.oppo.engine;

public final class CacheKey3 {
    public final Object key;
    public final int index;
    public final int set;
    public final long timestamp;
    public final int kind;

    public CacheKey3(Object key, int index, int set, long timestamp, int kind) {
        this.key = key;
        this.index = index;
        this.set = set;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    /**
     * Returns this same instance, not a copy, when the new key is equal to the current one.
     */
    public final CacheKey3 withKey(Object key) {
        if (this.key.equals(key)) {
            return this;
        }
        return new CacheKey3(key, this.index, this.set, this.timestamp, this.kind);
    }

    public final boolean matches(CacheKey3 cacheKey) {
        if (cacheKey == null) {
            return false;
        }
        if (this == cacheKey) {
            return true;
        }
        return this.key.equals(cacheKey.key) && this.index == cacheKey.index && this.set == cacheKey.set && this.timestamp == cacheKey.timestamp;
    }

    public final boolean hasIndex() {
        return this.index != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey3)) {
            return false;
        }
        CacheKey3 cacheKey = (CacheKey3) obj;
        return matches(cacheKey) && this.kind == cacheKey.kind;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode();
        // Folds in key, index, set, the low 32 bits of timestamp and then kind, multiplying by 31
        // between steps; timestamps that differ only above bit 31 collide here, but equals still
        // tells them apart.
        return this.kind + ((((((this.set + ((this.index + ((hashCode + 527) * 31)) * 31)) * 31) + ((int) this.timestamp)) * 31)));
    }

    public CacheKey3(long timestamp, Object key) {
        this(key, -1, -1, timestamp, -1);
    }

    public CacheKey3(Object key, long timestamp, int kind) {
        this(key, -1, -1, timestamp, kind);
    }

    public CacheKey3(Object key) {
        this(-1L, key);
    }
}
