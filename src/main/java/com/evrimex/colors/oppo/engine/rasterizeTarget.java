package com.evrimex.colors.oppo.engine;

/**
 * Sampler indexes 10 to 13 and Synthesizer indexes 11 to 14 are interleaved. Each index appears
 * only once in this class.
 */
public abstract class rasterizeTarget {
    public static final radianceUnit anamorphic = new radianceUnit(575998492,false,new rasterizeSampler((byte)10));
    public static final radianceUnit anamorphicArray = new radianceUnit(1205417566,false,new rasterizeSampler((byte)11));
    public static final radianceUnit anamorphicBinder = new radianceUnit(-598852690,false,new rasterizeSynthesizer((byte)11));
    public static final radianceUnit anamorphicBlock = new radianceUnit(-1070441795,false,new rasterizeSynthesizer((byte)12));
    public static final radianceUnit anamorphicBuffer = new radianceUnit(2079421433,false,new rasterizeSynthesizer((byte)13));
    public static final radianceUnit anamorphicCell = new radianceUnit(-1333298924,false,new rasterizeSampler((byte)12));
    public static final radianceUnit anamorphicChannel = new radianceUnit(-1975034222,false,new rasterizeSampler((byte)13));
    public static final radianceUnit anamorphicCodec = new radianceUnit(-730808510,false,new rasterizeSynthesizer((byte)14));
}
