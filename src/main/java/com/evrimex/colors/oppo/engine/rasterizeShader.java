package com.evrimex.colors.oppo.engine;

public abstract class rasterizeShader {
    /**
     * The only constant here. Final fixes the reference, not the state of the object it points to.
     */
    public static final radianceUnit anamorphic = new radianceUnit(-1929130604,false,new rasterizeRange((byte)11));
}
