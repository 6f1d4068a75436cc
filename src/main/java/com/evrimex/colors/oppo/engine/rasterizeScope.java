package com.evrimex.colors.oppo.engine;

/**
 * Both constants are created in declaration order when this class first initializes.
 */
public abstract class rasterizeScope {
    public static final radianceUnit anamorphic = new radianceUnit(1718231475,false,new rasterizeRange((byte)10));
    public static final radianceUnit anamorphicArray = new radianceUnit(425654281,false,new rasterizeSampler((byte)1));
}
