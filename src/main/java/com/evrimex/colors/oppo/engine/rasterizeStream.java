package com.evrimex.colors.oppo.engine;

/**
 * Range indexes 22 to 24 continue the sequence after those used in rasterizeStage.
 */
public abstract class rasterizeStream {
    public static final radianceUnit anamorphic = new radianceUnit(714285144,false,new rasterizeRange((byte)22));
    public static final radianceUnit anamorphicArray = new radianceUnit(-1357267519,false,new rasterizeRange((byte)23));
    public static final radianceUnit anamorphicBinder = new radianceUnit(-1094209432,false,new rasterizeRange((byte)24));
}
