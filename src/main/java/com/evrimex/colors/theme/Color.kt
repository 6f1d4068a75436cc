/*
 * Dark palette constants used by the theme's color scheme. Primary and secondary share one value,
 * as do on-secondary-container and on-surface-variant.
 */
package com.evrimex.colors.theme

import androidx.compose.ui.graphics.Color

val PrimaryColor = Color(0xFFEF9890)

val SecondaryColor = Color(0xFFEF9890)
val TertiaryColor = Color(0xFFEFB8C8)

val BackgroundColor = Color(0xFF141210)
val OnSecondaryContainerColor = Color(0xFFCBC5C1)
val SurfaceColor = Color(0xFF221F1D)
val SurfaceContainerHighestColor = Color(0xFF1D1B19)
val onSurfaceVariantColor = Color(0xFFCBC5C1)
val surfaceContainerHighColor = Color(0xFF2C2927)
val SecondaryContainerColor = Color(0xFF4E4438)
