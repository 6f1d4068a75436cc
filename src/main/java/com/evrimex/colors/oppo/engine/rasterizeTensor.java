package com.evrimex.colors.oppo.engine;

/**
 * Uses Sampler indexes 20 and 21 and Synthesizer indexes 23 to 25. No index repeats within its
 * wrapper type.
 */
public abstract class rasterizeTensor {
    public static final radianceUnit anamorphic = new radianceUnit(247469265,false,new rasterizeSampler((byte)20));
    public static final radianceUnit anamorphicArray = new radianceUnit(-471189357,false,new rasterizeSampler((byte)21));
    public static final radianceUnit anamorphicBinder = new radianceUnit(791882211,false,new rasterizeSynthesizer((byte)23));
    public static final radianceUnit anamorphicBlock = new radianceUnit(-1433681614,false,new rasterizeSynthesizer((byte)24));
    public static final radianceUnit anamorphicBuffer = new radianceUnit(1927904110,false,new rasterizeSynthesizer((byte)25));
}
