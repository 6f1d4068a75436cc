package com.evrimex.colors.oppo.engine;

/**
 * Continues rasterizeTensor's sequences with Sampler 22 and 23 and Synthesizer 26 to 28.
 */
public abstract class rasterizeTexture {
    public static final radianceUnit anamorphic = new radianceUnit(1712895581,false,new rasterizeSampler((byte)22));
    public static final radianceUnit anamorphicArray = new radianceUnit(1168254811,false,new rasterizeSampler((byte)23));
    public static final radianceUnit anamorphicBinder = new radianceUnit(582784011,false,new rasterizeSynthesizer((byte)26));
    public static final radianceUnit anamorphicBlock = new radianceUnit(-333402263,false,new rasterizeSynthesizer((byte)27));
    public static final radianceUnit anamorphicBuffer = new radianceUnit(52517394,false,new rasterizeSynthesizer((byte)28));
}
