package com.evrimex.colors.oppo.engine;

/**
 * Holds nine KeyedUnit constants, each built once when the class first loads. The class is
 * abstract with only static members, so it is used only through these fields.
 */
public abstract class TransformRegistry {
    public static final KeyedUnit channel;
    public static final KeyedUnit block;
    public static final KeyedUnit binder;
    public static final KeyedUnit array;
    public static final KeyedUnit primary;
    public static final KeyedUnit cell;
    public static final KeyedUnit buffer;
    public static final KeyedUnit codec;
    public static final KeyedUnit collector;

    static {
        // primary and collector both carry tag 29, but in different code types: SynthesizerCode
        // and SamplerCode.
        primary = new KeyedUnit(591576577, false, new SynthesizerCode((byte) 29));
        array = new KeyedUnit(1953543091, false, new SamplerCode((byte) 24));
        binder = new KeyedUnit(1128812913, false, new SamplerCode((byte) 25));
        block = new KeyedUnit(275942759, false, new TrackerCode((byte) 0));
        buffer = new KeyedUnit(-1059428414, false, new SamplerCode((byte) 26));
        cell = new KeyedUnit(796105796, false, new SamplerCode((byte) 27));
        channel = new KeyedUnit(-750632142, false, new TrackerCode((byte) 1));
        codec = new KeyedUnit(937609981, false, new SamplerCode((byte) 28));
        collector = new KeyedUnit(1836963323, false, new SamplerCode((byte) 29));
    }
}
