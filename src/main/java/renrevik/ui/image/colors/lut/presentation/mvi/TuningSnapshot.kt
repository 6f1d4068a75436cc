/*
 * Holds the selected preset and its tuning values; by default it points at the original preset
 * with every effect at zero.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

internal data class TuningSnapshot(
    val selectedPreset: FilmPresetItem? = null,
    val selectedPresetId: String = DefaultFilmPresets.ORIGINAL.id,
    val lutIntensity: Float = 0f,
    val preserveLuminance: Boolean = false,
    val skinProtection: Float = 0f,
    val grainIntensity: Float = 0f,
    val vignetteIntensity: Float = 0f,
)
