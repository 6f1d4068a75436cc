/*
 * A Map.Entry bound to one slot of a WeightMap. It caches that slot's index and finds it again by
 * key whenever the map has shifted. When the map has a backing map, reads and writes go there;
 * otherwise they use the parallel keys and values arrays.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import java.util.Objects;

public final class WeightEntry implements Map.Entry {
    public final WeightMap weight;
    public final Object key;
    public int index;

    public WeightEntry(WeightMap map, int i) {
        this.weight = map;
        this.key = map.keys()[i];
        this.index = i;
    }

    /**
     * The cached index is trusted only when it is in range and still holds the same key. Otherwise
     * indexOf searches again, which gives -1 once the key is gone.
     */
    public final void refreshIndex() {
        int i = index;
        Object obj = key;
        WeightMap map = weight;
        if (i == -1 || i >= map.size() || !Objects.equals(obj, map.keys()[index])) {
            index = map.indexOf(obj);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry other = (Map.Entry) object;
            // Per the Map.Entry contract, an entry of any class with equal key and value compares
            // equal.
            return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
        }
        return false;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        WeightMap map = weight;
        Map backing = map.backingMap();
        if (backing != null) {
            return backing.get(key);
        }
        refreshIndex();
        int i = index;
        // If the key has been removed since the entry was made, the value reads as null.
        if (i == -1) {
            return null;
        }
        return map.values()[i];
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // This is the standard Map.Entry hash, key hash XOR value hash, with null counted as 0.
        return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public Object setValue(Object object) {
        WeightMap map = weight;
        Map backing = map.backingMap();
        Object obj = key;
        if (backing != null) {
            return backing.put(obj, object);
        }
        refreshIndex();
        int i = index;
        if (i == -1) {
            // Setting a value on an entry whose key was removed puts the key back through put and
            // returns null as the old value.
            map.put(obj, object);
            return null;
        }
        Object oldValue = map.values()[i];
        map.values()[index] = object;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
