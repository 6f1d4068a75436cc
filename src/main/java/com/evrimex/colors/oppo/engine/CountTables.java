/*
 * Holds an enum-keyed map and a name-keyed map as public final fields, set once at construction.
 */
package com.evrimex.colors.oppo.engine;

import java.util.EnumMap;
import java.util.HashMap;

public final class CountTables {
    public final EnumMap enumCounts;
    public final HashMap nameCounts;

    public CountTables(EnumMap enumMap, HashMap hashMap, HashMap hashMap2) {
        this.enumCounts = enumMap;
        this.nameCounts = hashMap2;
    }
}
