/*
 * Reads one colour role from a material3 ColorScheme per call and returns it as a packed long.
 * Every function is stateless and only forwards the scheme's property with nothing cached, so a
 * read after the scheme changes sees the new colour.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.material3.ColorScheme

/**
 * The Java face of material3's `ColorScheme` colour roles. The engine's Java reads the theme's
 * colours as packed longs (`MaterialTheme.colorScheme.primary` and the like); Java cannot call
 * the getters the Kotlin compiler gives those members (`getPrimary-0d7_KjU` ...), so the reads
 * land here: `ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6))`.
 * Each returns the role's `Color.value` as a long; no instance of this class is made.
 */
object ColorSchemeRoles {
    /**
     * toLong keeps all 64 bits, so a colour with the top bit set comes back negative.
     * ColorFactory.solidColor and ColorSerializer.deserialize rebuild the same Color from such a
     * long through toULong, so compare these values bit for bit, not by size.
     */
    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

    @JvmStatic
    fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()

    /**
     * Each on-colour role is read on its own, and nothing here checks how it contrasts with its
     * base role, for example primaryContainer against onPrimaryContainer.
     */
    @JvmStatic
    fun onPrimaryContainer(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()

    @JvmStatic
    fun inversePrimary(scheme: ColorScheme): Long = scheme.inversePrimary.value.toLong()

    @JvmStatic
    fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()

    @JvmStatic
    fun onSecondary(scheme: ColorScheme): Long = scheme.onSecondary.value.toLong()

    @JvmStatic
    fun secondaryContainer(scheme: ColorScheme): Long = scheme.secondaryContainer.value.toLong()

    @JvmStatic
    fun onSecondaryContainer(scheme: ColorScheme): Long = scheme.onSecondaryContainer.value.toLong()

    @JvmStatic
    fun tertiary(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()

    @JvmStatic
    fun onTertiary(scheme: ColorScheme): Long = scheme.onTertiary.value.toLong()

    @JvmStatic
    fun tertiaryContainer(scheme: ColorScheme): Long = scheme.tertiaryContainer.value.toLong()

    @JvmStatic
    fun onTertiaryContainer(scheme: ColorScheme): Long = scheme.onTertiaryContainer.value.toLong()

    @JvmStatic
    fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

    @JvmStatic
    fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()

    @JvmStatic
    fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    @JvmStatic
    fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    @JvmStatic
    fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    /**
     * surfaceTint comes back exactly as the scheme stores it, with no elevation blending applied
     * here.
     */
    @JvmStatic
    fun surfaceTint(scheme: ColorScheme): Long = scheme.surfaceTint.value.toLong()

    @JvmStatic
    fun inverseSurface(scheme: ColorScheme): Long = scheme.inverseSurface.value.toLong()

    @JvmStatic
    fun inverseOnSurface(scheme: ColorScheme): Long = scheme.inverseOnSurface.value.toLong()

    @JvmStatic
    fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

    @JvmStatic
    fun onError(scheme: ColorScheme): Long = scheme.onError.value.toLong()

    @JvmStatic
    fun errorContainer(scheme: ColorScheme): Long = scheme.errorContainer.value.toLong()

    @JvmStatic
    fun onErrorContainer(scheme: ColorScheme): Long = scheme.onErrorContainer.value.toLong()

    @JvmStatic
    fun outline(scheme: ColorScheme): Long = scheme.outline.value.toLong()

    @JvmStatic
    fun outlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()

    /**
     * scrim is returned with whatever alpha the scheme holds, and no opacity is added.
     */
    @JvmStatic
    fun scrim(scheme: ColorScheme): Long = scheme.scrim.value.toLong()

    /**
     * The bright, dim and container surface roles are read the same way as the rest, and the
     * scheme passed in alone decides their values.
     */
    @JvmStatic
    fun surfaceBright(scheme: ColorScheme): Long = scheme.surfaceBright.value.toLong()

    @JvmStatic
    fun surfaceDim(scheme: ColorScheme): Long = scheme.surfaceDim.value.toLong()

    @JvmStatic
    fun surfaceContainer(scheme: ColorScheme): Long = scheme.surfaceContainer.value.toLong()

    @JvmStatic
    fun surfaceContainerHigh(scheme: ColorScheme): Long = scheme.surfaceContainerHigh.value.toLong()

    @JvmStatic
    fun surfaceContainerHighest(scheme: ColorScheme): Long = scheme.surfaceContainerHighest.value.toLong()

    @JvmStatic
    fun surfaceContainerLow(scheme: ColorScheme): Long = scheme.surfaceContainerLow.value.toLong()

    @JvmStatic
    fun surfaceContainerLowest(scheme: ColorScheme): Long = scheme.surfaceContainerLowest.value.toLong()
}
