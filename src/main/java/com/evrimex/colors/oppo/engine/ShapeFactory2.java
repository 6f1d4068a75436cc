/*
 * Looks up a text style from the theme's Typography, read through the THEME_KEY composition local,
 * using an index from 0 to 29 that maps to the style field with the same number. The static
 * initializer registers a synthesizer with the SYNCHRONIZED thread-safety mode and creates the
 * shared sampler.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.material3.Typography;

public abstract class ShapeFactory2
{
    public static final SelectorFunction sampler;

    /**
     * Must run during composition, since it consumes a composition local; for example, n = 12
     * returns typography.style12.
     */
    public static final TextStyle select(final Composer composer, final int n) {
        final Composer composer2 = composer;
        boolean processorKey = ComposerKt.isTraceInProgress();
        final ComposableLambdaImpl themeKey = SelectionComposableKt.THEME_KEY;
        final Typography typography = ((ThemeValues)((ComposerImpl)composer2).consume(themeKey)).typography;
        // The checks are not in numeric order, but each tests a distinct value, so their order
        // never changes the result.
        if (n == 3) {
            return typography.style3;
        }
        if (n == 4) {
            return typography.style4;
        }
        if (n == 5) {
            return typography.style5;
        }
        if (n == 6) {
            return typography.style6;
        }
        if (n == 7) {
            return typography.style7;
        }
        if (n == 8) {
            return typography.style8;
        }
        if (n == 12) {
            return typography.style12;
        }
        if (n == 13) {
            return typography.style13;
        }
        if (n == 14) {
            return typography.style14;
        }
        if (n == 0) {
            return typography.style0;
        }
        if (n == 1) {
            return typography.style1;
        }
        if (n == 2) {
            return typography.style2;
        }
        if (n == 9) {
            return typography.style9;
        }
        if (n == 10) {
            return typography.style10;
        }
        if (n == 11) {
            return typography.style11;
        }
        if (n == 18) {
            return typography.style18;
        }
        if (n == 19) {
            return typography.style19;
        }
        if (n == 20) {
            return typography.style20;
        }
        if (n == 21) {
            return typography.style21;
        }
        if (n == 22) {
            return typography.style22;
        }
        if (n == 23) {
            return typography.style23;
        }
        if (n == 27) {
            return typography.style27;
        }
        if (n == 28) {
            return typography.style28;
        }
        if (n == 29) {
            return typography.style29;
        }
        if (n == 15) {
            return typography.style15;
        }
        if (n == 16) {
            return typography.style16;
        }
        if (n == 17) {
            return typography.style17;
        }
        if (n == 24) {
            return typography.style24;
        }
        if (n == 25) {
            return typography.style25;
        }
        if (n == 26) {
            return typography.style26;
        }
        // Any other index, such as -1 or 30, falls back to style0, the same result as n = 0, so an
        // out-of-range index cannot be told apart from 0.
        return typography.style0;
    }
    
    static {
        // Runs once at class load, before sampler is assigned.
        EngineUtils.registerSynthesizer(ThreadSafetyMode.SYNCHRONIZED, new PaymentSerializerArgs((byte)18));
        sampler = new SelectorFunction((byte)29, false);
    }
}
