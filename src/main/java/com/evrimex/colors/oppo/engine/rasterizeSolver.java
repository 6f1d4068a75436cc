package com.evrimex.colors.oppo.engine;

/**
 * Every constant passes false as its second argument.
 */
public abstract class rasterizeSolver {
    public static final radianceUnit anamorphic = new radianceUnit(1457275178,false,new rasterizeRange((byte)12));
    public static final radianceUnit anamorphicArray = new radianceUnit(47342026,false,new rasterizeRange((byte)13));
    /**
     * The only entry in this class that wraps a rasterizeCodec. The others use rasterizeRange or
     * rasterizeSampler.
     */
    public static final radianceUnit anamorphicBinder = new radianceUnit(-1548143842,false,new rasterizeCodec((byte)11));
    public static final radianceUnit anamorphicBlock = new radianceUnit(-1974993649,false,new rasterizeRange((byte)14));
    public static final radianceUnit anamorphicBuffer = new radianceUnit(-1634450563,false,new rasterizeSampler((byte)2));
}
