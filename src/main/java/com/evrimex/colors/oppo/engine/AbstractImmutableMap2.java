/*
 * Read-only Map base whose mutators all throw UnsupportedOperationException. Most read methods
 * treat this as an ArrayImmutableMap and read its keysAndValues array and entryCount, so a
 * subclass of any other kind fails there with ClassCastException. The entry set, key set and
 * values views are built lazily on first use and cached in transient fields. Those fields are not
 * serialized, so the views are rebuilt after deserialization. Keys are viewed from offset 0 of the
 * array and values from offset 1.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractImmutableMap2 implements Map, Serializable {
    /**
     * Filled lazily by entrySet or hashCode, whichever runs first; null until then.
     */
    public transient ImmutableEntrySet entrySetCache;
    public transient MapKeySet keySetCache;
    public transient AlternatingArrayView valuesCache;

    @Override // java.util.Map
    public abstract Object get(Object obj);

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // A key counts as present only when get returns non-null, so a key mapped to null reads as
        // absent.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Shares valuesCache with values(), so whichever call comes first builds the view.
        ReadOnlyCollectionBase collection = this.valuesCache;
        if (collection == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            collection = this.valuesCache = new AlternatingArrayView(map.keysAndValues, 1, map.entryCount);
        }
        return collection.contains(obj);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        ImmutableEntrySet immutableEntrySet = this.entrySetCache;
        if (immutableEntrySet == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            immutableEntrySet = new ImmutableEntrySet(map, map.keysAndValues, map.entryCount);
            this.entrySetCache = immutableEntrySet;
        }
        return immutableEntrySet;
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Map) {
            // Compares entry sets, so any Map holding the same entries is equal, whatever its
            // class.
            return entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        // As in containsKey, a stored null and a missing key both yield the default.
        return obj3 != null ? obj3 : obj2;
    }

    @Override // java.util.Map
    public final int hashCode() {
        ImmutableEntrySet immutableEntrySet = this.entrySetCache;
        if (immutableEntrySet == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            immutableEntrySet = new ImmutableEntrySet(map, map.keysAndValues, map.entryCount);
            this.entrySetCache = immutableEntrySet;
        }
        int i = 0;
        // Sums the entry hashes, so the result does not depend on iteration order.
        for (Object next : immutableEntrySet) {
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        ArrayImmutableMap map = (ArrayImmutableMap) this;
        return map.size() == 0;
    }

    @Override // java.util.Map
    public final Set keySet() {
        MapKeySet mapKeySet = this.keySetCache;
        if (mapKeySet == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            mapKeySet = new MapKeySet(map, new AlternatingArrayView(map.keysAndValues, 0, map.entryCount));
            this.keySetCache = mapKeySet;
        }
        return mapKeySet;
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final String toString() {
        int i = ((ArrayImmutableMap) this).entryCount;
        if (i >= 0) {
            // Presizes the builder at 8 chars per entry, capped at 1073741824; for 3 entries the
            // capacity is 24. The long multiply keeps a large count from overflowing int before
            // the cap applies.
            int i2 = (int) Math.min(i * 8L, 1073741824L);
            StringBuilder sb = new StringBuilder(i2);
            sb.append('{');
            boolean z = true;
            for (Map.Entry entry : (Iterable<Map.Entry>) (ImmutableEntrySet) entrySet()) {
                if (!z) {
                    sb.append(", ");
                }
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(entry.getValue());
                z = false;
            }
            return sb.append('}').toString();
        }
        // A negative entry count is reported through Failures.illegalArgument, with the count in
        // the message.
        Failures.illegalArgument(Strings.joinValue(i, "size cannot be negative but was: "));
        return null;
    }

    @Override // java.util.Map
    public final Collection values() {
        AlternatingArrayView view = this.valuesCache;
        if (view == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            view = new AlternatingArrayView(map.keysAndValues, 1, map.entryCount);
            this.valuesCache = view;
        }
        return view;
    }
}
