package com.evrimex.colors.oppo.engine;

public abstract class TextStyles {

    /**
     * Single shared default style; every reference gets this same instance.
     */
    public static final PlatformTextStyle DEFAULT = new PlatformTextStyle();

}
