/*
 * Enumerates three atmosphere editing tools, each pairing a string resource id for its title with
 * a hard-coded display name.
 */
package renrevik.ui.image.atmosphere.model

import com.evrimex.colors.R

enum class AtmosphereTool(
    val titleRes: Int,
    val displayName: String,
) {
    FILTER(
        titleRes = R.string.image_atmosphere_panel_presets,
        displayName = "光效",
    ),
    ADJUST(
        titleRes = R.string.image_atmosphere_panel_adjust,
        displayName = "调参",
    ),
    MASK(
        titleRes = R.string.image_atmosphere_panel_mask,
        displayName = "蒙版画笔",
    ),
}
