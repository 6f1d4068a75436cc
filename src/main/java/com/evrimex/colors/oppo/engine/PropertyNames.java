package com.evrimex.colors.oppo.engine;

public abstract class PropertyNames {


    /**
     * Five short JSON property keys, shared as one static constant.
     */
    public static final JsonOptions NAMES = JsonOptions.of("nm", "p", "s", "r", "hd");

}
