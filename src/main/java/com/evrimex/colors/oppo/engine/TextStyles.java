/*
 * Builds CENTERED once at class initialization by copying TextStyleSpec.DEFAULT with
 * TextDefaults.STYLE and a 0.5F line-height spec. DEFAULT holds a new PlatformTextStyle.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.TextStyle;

public abstract class TextStyles {
    public static final TextStyle CENTERED;

    static {
        LineAlignments.check(0.5F);
        LineHeightSpec lineHeight = new LineHeightSpec(0.5F, 0, 0);
        CENTERED = TextStyleSpec.copy(TextStyleSpec.DEFAULT, 0L, 0L, null, null, 0L, null, null, 0L,
                TextDefaults.STYLE, lineHeight, 15204351);
    }

    public static final PlatformTextStyle DEFAULT = new PlatformTextStyle();
}
