package renrevik.ui.image.colors.lut.presentation.mvi

import androidx.annotation.StringRes

import renrevik.ui.image.colors.lut.domain.model.FilmParameters

/**
 * Describes one curated film-LUT preset.
 */
data class FilmPresetItem(
    val id: String,
    val name: String,
    val code: String,
    @param:StringRes val nameRes: Int = 0,
    val assetCubePath: String? = null,
    val customCubeContent: String? = null,
    val defaultParameters: FilmParameters = FilmParameters.DEFAULT,
)
