/*
 * Static holders: LOCAL wraps a ValueFactory in a LocalValue, and SOFT_CLIP is one shared
 * SoftClipMatrix scroll spec.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SampleHolder {
    public static final LocalValue LOCAL;
    public static final SoftClipMatrix SOFT_CLIP;

    static {
        ValueFactory valueFactory = new ValueFactory((byte) 2);
        LOCAL = new LocalValue(valueFactory, (byte) 0);
        SOFT_CLIP = new SoftClipMatrix();
    }
}
