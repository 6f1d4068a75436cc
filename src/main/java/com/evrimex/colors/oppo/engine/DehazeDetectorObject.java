/*
 * Singleton DecoderConfig in which any instance of the class equals any other, because each field
 * check compares null with null. Its hash code is a fixed value built from a constant array of
 * false and null entries.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class DehazeDetectorObject implements DecoderConfig {
    public static final DehazeDetectorObject INSTANCE = new DehazeDetectorObject();

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof DehazeDetectorObject) && ObjectsUtil.areEqual(null, null) && ObjectsUtil.areEqual(null, null) && ObjectsUtil.areEqual(null, null) && ObjectsUtil.areEqual(null, null) && ObjectsUtil.areEqual(null, null));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
