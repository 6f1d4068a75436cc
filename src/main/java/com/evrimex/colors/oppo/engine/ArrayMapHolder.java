/*
 * Holds one android.util.ArrayMap in a final field; EMPTY is a shared instance over a new empty
 * map, and toString returns a fixed string instead of describing the map.
 */
package com.evrimex.colors.oppo.engine;

import android.util.ArrayMap;

public class ArrayMapHolder {
    public static final ArrayMapHolder EMPTY = new ArrayMapHolder(new ArrayMap<>());
    public final ArrayMap map;

    public ArrayMapHolder(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
