/*
 * The three static fields are read from FontFamily.Companion once, when this class initializes.
 * Java code can then reach the Companion and the Monospace and Serif families without calling
 * getters.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;

/** Compose's generic font families (FontFamily.Monospace, FontFamily.Serif) and their Companion. */
public final class FontFamilies {
    public static final FontFamily.Companion Companion = FontFamily.Companion;
    public static final GenericFontFamily Monospace = FontFamily.Companion.getMonospace();
    public static final GenericFontFamily Serif = FontFamily.Companion.getSerif();

    private FontFamilies() {
    }
}
