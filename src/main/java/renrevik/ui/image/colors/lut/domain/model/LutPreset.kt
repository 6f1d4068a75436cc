package renrevik.ui.image.colors.lut.domain.model

/**
 * LUT 风格预设模型。
 *
 * @property id 预设唯一标识符。
 * @property name 预设风格的名称。
 * @property assetCubePath 内置 LUT 在 assets 中的 .cube 文件路径。
 * @property defaultParameters 该预设推荐的默认胶片参数。
 */
data class LutPreset(
    val id: String,
    val name: String,
    val assetCubePath: String? = null,
    val defaultParameters: FilmParameters = FilmParameters.DEFAULT
) {
    companion object {
        /**
         * Has no cube path and intensity 0.0; 0.0 passes FilmParameters validation as the
         * inclusive lower bound.
         */
        val ORIGINAL = LutPreset(
            id = "original",
            name = "原图",
            assetCubePath = null,
            defaultParameters = FilmParameters(intensity = 0.0f)
        )
    }
}
