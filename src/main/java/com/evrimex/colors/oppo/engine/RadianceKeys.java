/*
 * Builds six KeyValue constants at class load, each with a false flag and a RangeFactory tagged 4
 * to 9 in assignment order, key through cellKey.
 */
package com.evrimex.colors.oppo.engine;

public abstract class RadianceKeys {
    public static final KeyValue binderKey;
    public static final KeyValue blockKey;
    public static final KeyValue bufferKey;
    public static final KeyValue arrayKey;
    public static final KeyValue key;
    /**
     * These two EffectSettings fields are mutable and the static block does not set them, so they
     * hold null until assigned.
     */
    public static EffectSettings channelEffects;
    public static EffectSettings codecEffects;
    public static final KeyValue cellKey;

    static {
        key = new KeyValue(-1086733690, false, new RangeFactory((byte) 4));
        arrayKey = new KeyValue(-148273539, false, new RangeFactory((byte) 5));
        binderKey = new KeyValue(1728144424, false, new RangeFactory((byte) 6));
        blockKey = new KeyValue(-360373729, false, new RangeFactory((byte) 7));
        bufferKey = new KeyValue(1587356704, false, new RangeFactory((byte) 8));
        cellKey = new KeyValue(-759880159, false, new RangeFactory((byte) 9));
    }
}
