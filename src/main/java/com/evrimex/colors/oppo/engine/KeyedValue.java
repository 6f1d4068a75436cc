/*
 * Immutable pair of a string key and an int value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.util.Util;

public final class KeyedValue {

    public final String key;
    public final int value;

    public static final String FIELD_KEY;
    public static final String FIELD_VALUE;

    static {
        String base = Util.DEVICE;
        // Base-36 renderings of 0 and 1 give the field names "0" and "1".
        FIELD_KEY = Integer.toString(0, 36);
        FIELD_VALUE = Integer.toString(1, 36);
    }

    public KeyedValue(String key, int value) {
        this.key = key;
        this.value = value;
    }
}
