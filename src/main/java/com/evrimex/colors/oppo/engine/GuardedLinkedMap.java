/*
 * Wraps a LinkedHashMap that can be frozen: put, putAll, remove and clear call checkMutable first
 * and throw UnsupportedOperationException when mutable is false. put and putAll reject null keys
 * and values before storing anything. equals compares byte array values by content, and hashCode
 * hashes byte array keys and values by content. The shared EMPTY instance is frozen, and
 * mutableCopy returns an editable map from any instance.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class GuardedLinkedMap extends LinkedHashMap {
    /**
     * Shared frozen instance: any put, putAll, remove or clear on it throws, so callers that need
     * to add entries call mutableCopy on it.
     */
    public static final GuardedLinkedMap EMPTY;
    /**
     * Read by checkMutable; the static block clears it for EMPTY.
     */
    public boolean mutable;

    static {
        GuardedLinkedMap empty = new GuardedLinkedMap();
        EMPTY = empty;
        empty.mutable = false;
    }

    public GuardedLinkedMap() {
        this.mutable = true;
    }

    /**
     * mutable keeps its default false here, so a map built this way rejects put, putAll, remove
     * and clear until the flag is set, as mutableCopy does.
     */
    public GuardedLinkedMap(Map map) {
        super(map);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * An empty source yields a fresh map from the no-argument constructor, already mutable, so
     * EMPTY is never copied. Otherwise the entries are copied in order, and the flag is set
     * explicitly because the copying constructor leaves it false.
     */
    public final GuardedLinkedMap mutableCopy() {
        if (this.isEmpty()) {
            return new GuardedLinkedMap();
        }
        GuardedLinkedMap copy = new GuardedLinkedMap(this);
        copy.mutable = true;
        return copy;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        Set entries;
        if (this.isEmpty()) {
            entries = Collections.EMPTY_SET;
        } else {
            entries = super.entrySet();
        }

        return entries;
    }

    // Byte array values are compared by content
    @Override
    public final boolean equals(Object other) {
        // Any Map may compare equal, not only another GuardedLinkedMap, and the other map's own
        // containsKey and get decide how keys match there.
        if (!(other instanceof Map)) {
            return false;
        }
        Map map = (Map) other;
        if (this == map) {
            return true;
        }
        // Equal sizes plus every key of this map being present in the other mean the key sets are
        // the same, so one pass over this map is enough.
        if (this.size() != map.size()) {
            return false;
        }
        Iterator iterator = this.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }

            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            boolean same = value instanceof byte[] && otherValue instanceof byte[]
                    ? Arrays.equals((byte[]) value, (byte[]) otherValue)
                    : value.equals(otherValue);
            if (!same) {
                return false;
            }
        }

        return true;
    }

    // Byte arrays hash by content; an array hash of 0 becomes 1
    @Override
    public final int hashCode() {
        // Summing keyHash ^ valueHash over the entries makes the result independent of iteration
        // order. Example: key bytes {1, 2} start at length 2, then 2*31+1 = 63 and 63*31+2 = 1955;
        // an empty array hashes to 1.
        int result = 0;

        for (Iterator iterator = this.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            int keyHash;
            if (key instanceof byte[]) {
                byte[] bytes = (byte[]) key;
                int length = bytes.length;
                Charset charset = CharsetHolder.CHARSET;
                keyHash = length;

                for (int i = 0; i < length; ++i) {
                    keyHash = keyHash * 31 + bytes[i];
                }

                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }

            Object value = entry.getValue();
            // Starting at 1 and replacing it only with a non-zero array hash gives values the same
            // zero-to-one rule as keys.
            int valueHash = 1;
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                int length = bytes.length;
                Charset charset = CharsetHolder.CHARSET;
                int hash = length;

                for (int i = 0; i < length; ++i) {
                    hash = hash * 31 + bytes[i];
                }

                if (hash != 0) {
                    valueHash = hash;
                }
            } else {
                valueHash = value.hashCode();
            }

            result += keyHash ^ valueHash;
        }

        return result;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.checkMutable();
        Charset charset = CharsetHolder.CHARSET;
        // getClass on a null key or value throws NullPointerException before anything is stored,
        // so put never inserts a null.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        this.checkMutable();
        // Every entry is null-checked in a first pass, so a null anywhere throws before
        // super.putAll stores any entry.
        Iterator iterator = map.keySet().iterator();

        while (iterator.hasNext()) {
            Object key = iterator.next();
            Charset charset = CharsetHolder.CHARSET;
            key.getClass();
            map.get(key).getClass();
        }

        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        return super.remove(key);
    }
}
