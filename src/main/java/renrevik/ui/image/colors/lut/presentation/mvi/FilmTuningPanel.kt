package renrevik.ui.image.colors.lut.presentation.mvi

/**
 * Panels of the film tuning UI.
 */
enum class FilmTuningPanel {
    /**
     * This PRESETS constant is separate from FilmTab.PRESETS.
     */
    PRESETS,
    INTENSITY,
    LUMINANCE,
    SKIN_PROTECTION,
    GRAIN,
    VIGNETTE
}
