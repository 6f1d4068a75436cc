package com.evrimex.colors.oppo.engine;

/**
 * Abstract holder of NAMES; it declares no other members.
 */
public abstract class LengthUnits {
    public static final IndexedStreams NAMES = IndexedStreams.ofIndexed("nm", "mm", "hd");
}
