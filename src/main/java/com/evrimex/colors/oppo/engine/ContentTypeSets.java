package com.evrimex.colors.oppo.engine;

import java.util.Set;

public abstract class ContentTypeSets {

    /**
     * Each set holds exactly one media type, built once at class load.
     */
    public static final Set primaryTypes;
    public static final Set secondaryTypes;

    static {
        primaryTypes = SizeMath.setOf(MediaType.primaryType);
        secondaryTypes = SizeMath.setOf(MediaType.secondaryType);
    }
}
