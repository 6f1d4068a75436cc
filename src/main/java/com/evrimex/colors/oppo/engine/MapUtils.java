/*
 * Map helpers that build, copy, extend and shrink maps, and convert between maps and lists of
 * AnyPair. minus, toMap and copyOf return MapsKt.emptyMap for no entries, a singleton map for one
 * and a LinkedHashMap otherwise, so insertion order is kept. Apart from putAll, which fills the
 * map it is handed, no method changes its input.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public abstract class MapUtils extends CapacityCalculator {
    /**
     * A key mapped to null and an absent key are told apart via containsKey: the first returns
     * null, the second throws NoSuchElementException.
     */
    public static Object getValue(Map map, Object key) {
        map.getClass();
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static Map mapOf(AnyPair... pairs) {
        if (pairs.length > 0) {
            // A repeated key keeps its first position but takes the last value: (a,1),(b,2),(a,3)
            // gives {a=3, b=2}.
            LinkedHashMap capacity = new LinkedHashMap(CapacityCalculator.mapCapacity(pairs.length));
            putAll(capacity, pairs);
            return capacity;
        }
        return MapsKt.emptyMap();
    }

    public static Map minus(Map map, Object key) {
        map.getClass();
        // Removing an absent key still yields a new map, never the original one.
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.remove(key);
        int size = linkedHashMap.size();
        if (size != 0) {
            if (size != 1) {
                return linkedHashMap;
            }
            Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
            Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
            singletonMap.getClass();
            return singletonMap;
        }
        return MapsKt.emptyMap();
    }

    /**
     * On a shared key the value from other wins, while the key keeps its position from map.
     */
    public static LinkedHashMap plusAll(Map map, Map other) {
        map.getClass();
        other.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.putAll(other);
        return linkedHashMap;
    }

    public static Map plus(Map map, AnyPair anyPair) {
        Object value = anyPair.second;
        Object key = anyPair.first;
        map.getClass();
        // An empty input needs no copy; otherwise put on the copy replaces any existing value for
        // the key.
        if (map.isEmpty()) {
            Map singletonMap = Collections.singletonMap(key, value);
            singletonMap.getClass();
            return singletonMap;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.put(key, value);
        return linkedHashMap;
    }

    /**
     * Mutates the given map in place; later pairs overwrite earlier ones with the same first.
     */
    public static final void putAll(HashMap hashMap, AnyPair[] pairs) {
        for (AnyPair anyPair : pairs) {
            hashMap.put(anyPair.first, anyPair.second);
        }
    }

    public static List toList(Map map) {
        if (map.size() != 0) {
            Iterator it = map.entrySet().iterator();
            // The first entry is read before checking for a second, so a one-entry map yields
            // listOf and larger maps an ArrayList sized to fit.
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!it.hasNext()) {
                    return CollectionsKt.listOf(new AnyPair(entry.getKey(), entry.getValue()));
                }
                ArrayList arrayList = new ArrayList(map.size());
                arrayList.add(new AnyPair(entry.getKey(), entry.getValue()));
                do {
                    Map.Entry entry2 = (Map.Entry) it.next();
                    arrayList.add(new AnyPair(entry2.getKey(), entry2.getValue()));
                } while (it.hasNext());
                return arrayList;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Pairs sharing a first collapse into one entry with the last value, so the map can hold fewer
     * entries than the list.
     */
    public static Map toMap(ArrayList arrayList) {
        int size = arrayList.size();
        if (size != 0) {
            if (size != 1) {
                Map asBlock = new LinkedHashMap(CapacityCalculator.mapCapacity(arrayList.size()));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    AnyPair anyPair = (AnyPair) it.next();
                    asBlock.put(anyPair.first, anyPair.second);
                }
                return asBlock;
            }
            AnyPair anyPair2 = (AnyPair) arrayList.get(0);
            anyPair2.getClass();
            Map singletonMap = Collections.singletonMap(anyPair2.first, anyPair2.second);
            singletonMap.getClass();
            return singletonMap;
        }
        return MapsKt.emptyMap();
    }

    /**
     * Returns a snapshot: later changes to builder do not show in the result.
     */
    public static Map copyOf(Map builder) {
        builder.getClass();
        int size = builder.size();
        if (size != 0) {
            if (size != 1) {
                return new LinkedHashMap(builder);
            }
            Map.Entry entry = (Map.Entry) builder.entrySet().iterator().next();
            Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
            singletonMap.getClass();
            return singletonMap;
        }
        return MapsKt.emptyMap();
    }

    /**
     * Always a fresh LinkedHashMap, even for an empty input, so the caller may modify it.
     */
    public static LinkedHashMap toMutableMap(Map map) {
        map.getClass();
        return new LinkedHashMap(map);
    }
}
