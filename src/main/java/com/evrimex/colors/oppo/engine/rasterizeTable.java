package com.evrimex.colors.oppo.engine;

public abstract class rasterizeTable {
    /**
     * Holds a single constant and is never instantiated.
     */
    public static final radianceUnit anamorphic = new radianceUnit(1017601356,false,new rasterizeSynthesizer((byte)7));
}
