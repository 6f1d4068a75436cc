/*
 * Enumerates three brush settings (size, hardness, opacity), each with a string resource id for
 * its title and a hard-coded display name.
 */
package renrevik.ui.image.atmosphere.model

import com.evrimex.colors.R

enum class BrushParamCategory(
    val titleRes: Int,
    val displayName: String,
) {
    SIZE(
        titleRes = R.string.image_atmosphere_brush_size,
        displayName = "尺寸",
    ),
    HARDNESS(
        titleRes = R.string.image_atmosphere_brush_hardness,
        displayName = "硬度",
    ),
    OPACITY(
        titleRes = R.string.image_atmosphere_brush_opacity,
        displayName = "不透明度",
    ),
}
