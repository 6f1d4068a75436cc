package com.evrimex.colors.oppo.engine;

import java.util.List;

public abstract class ColorPalette {

    /**
     * Eight #RRGGBB strings with no alpha digits; the last entry is white.
     */
    public static final List<String> colors = ListFactory.listOf(new String[]{
            "#FFF8EB",
            "#FFD76E",
            "#FFE0A3",
            "#E6F2FF",
            "#F8F4FF",
            "#FFDEE9",
            "#E0F8E8",
            "#FFFFFF"
    });
}
