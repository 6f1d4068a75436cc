package renrevik.ui.image.colors.lut.presentation.mvi

/**
 * Top tabs: presets and adjustments.
 */
enum class FilmTab {
    /**
     * FilmTuningPanel also has a PRESETS constant, separate from this one.
     */
    PRESETS, ADJUSTMENTS
}
