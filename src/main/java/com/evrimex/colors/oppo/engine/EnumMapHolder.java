/*
 * Holds one EnumMap in a final field, stored as passed.
 */
package com.evrimex.colors.oppo.engine;

import java.util.EnumMap;

public final class EnumMapHolder {
    public final EnumMap map;

    public EnumMapHolder(EnumMap enumMap) {
        this.map = enumMap;
    }
}
