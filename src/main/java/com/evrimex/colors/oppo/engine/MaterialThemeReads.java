/*
 * Three static reads of the current Material theme, each taking the composer of the composition in
 * progress. They must be called during composition, because the getters read theme values through
 * that composer. Each passes the same fixed changed value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

/**
 * MaterialTheme.colorScheme, .typography and .shapes for the engine's Kotlin, which runs its
 * composable bodies in plain invoke methods with the composer in hand: Kotlin may call a
 * composable getter only from a composable function, Java may call its compiled form
 * (getColorScheme(composer, changed)) with the composer it holds, so the read goes through here.
 * Colours then go through ColorSchemeRoles, as in the Java.
 */
public final class MaterialThemeReads {
    /**
     * Private, so the class only serves its static methods.
     */
    private MaterialThemeReads() {
    }

    public static ColorScheme colorScheme(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }

    public static Typography typography(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }

    public static Shapes shapes(Composer composer) {
        return MaterialTheme.INSTANCE.getShapes(composer, 6);
    }
}
