/*
 * Builds one fixed dark Material 3 color scheme from the palette constants. RenrevikTheme wraps
 * content in MaterialTheme with that scheme and the shared typography. Only the dark scheme is
 * ever passed, so the system light or dark setting never changes the look.
 */
package com.evrimex.colors.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

/**
 * Color roles not named here keep darkColorScheme's default values.
 */
private val DarkColorScheme =
    darkColorScheme(
        primary = PrimaryColor,
        secondary = SecondaryColor,
        secondaryContainer = SecondaryContainerColor,
        onSecondaryContainer = OnSecondaryContainerColor,
        tertiary = TertiaryColor,
        background = BackgroundColor,
        surface = SurfaceColor,
        onSurfaceVariant = onSurfaceVariantColor,
        surfaceContainerHigh = surfaceContainerHighColor,
        surfaceContainerHighest = SurfaceContainerHighestColor,

        )

@Composable
fun RenrevikTheme(
    content: @Composable () -> Unit,
) {
    // Every composable inside content reads its colors and text styles from this MaterialTheme.
    MaterialTheme(
        colorScheme = DarkColorScheme, typography = Typography, content = content
    )
}
