/*
 * Builds one shared TypographySet when the class loads. It comes from a single text style that
 * uses the default system font family and the default weight spec.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

public abstract class DefaultTextStyles {
    public static final TypographySet typography;

    static {
        FontFamilyBase.Companion.getClass();
        SystemFontFamily fontFamily = FontFamilyBase.Default;
        FontWeight.Companion.getClass();
        FontWeightSpec fontWeight = FontWeightSpec.DEFAULT;
        long sp = Codec.sp(16);
        long sp2 = Codec.sp(24);
        long sp3 = Codec.spFromDouble(0.5d);
        // The values 16, 24 and 0.5 go through Codec before they are passed to TextStyleSpec.of
        // along with the font family and weight.
        typography = new TypographySet(TextStyleSpec.of(0L, sp, fontWeight, null, fontFamily, sp3, 0L, null, null, 0, 0, sp2, 16645977), 32255);
    }
}
