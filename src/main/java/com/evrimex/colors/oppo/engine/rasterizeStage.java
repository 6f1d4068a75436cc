package com.evrimex.colors.oppo.engine;

/**
 * Eleven constants, all created at class initialization in the order they are declared. Sampler
 * and Range indexes are interleaved.
 */
public abstract class rasterizeStage {
    public static final radianceUnit anamorphic = new radianceUnit(1995493486,false,new rasterizeSampler((byte)3));
    public static final radianceUnit anamorphicArray = new radianceUnit(590301808,false,new rasterizeSampler((byte)4));
    public static final radianceUnit anamorphicBinder = new radianceUnit(-142776331,false,new rasterizeRange((byte)17));
    public static final radianceUnit anamorphicBlock = new radianceUnit(-845372170,false,new rasterizeRange((byte)18));
    public static final radianceUnit anamorphicBuffer = new radianceUnit(-1051369411,false,new rasterizeSampler((byte)5));
    public static final radianceUnit anamorphicCell = new radianceUnit(505150038,false,new rasterizeRange((byte)19));
    public static final radianceUnit anamorphicChannel = new radianceUnit(497693143,false,new rasterizeSampler((byte)6));
    public static final radianceUnit anamorphicCodec = new radianceUnit(-500497699,false,new rasterizeRange((byte)20));
    public static final radianceUnit anamorphicCollector = new radianceUnit(-1385233506,false,new rasterizeRange((byte)21));
    /**
     * Range indexes 15 and 16 are declared after 17 through 21, so declaration order does not
     * follow index order.
     */
    public static final radianceUnit anamorphicDetector = new radianceUnit(2024997983,false,new rasterizeRange((byte)15));
    public static final radianceUnit anamorphicEngine = new radianceUnit(603307261,false,new rasterizeRange((byte)16));
}
