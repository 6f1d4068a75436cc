/*
 * Defines the two extents the glass shape can take, each with an id, a key and title and
 * description resources. fromId and fromKey resolve stored values and fall back to FULL_WIDTH when
 * nothing matches.
 */
package renrevik.ui.image.liquidglass.model

import androidx.annotation.StringRes
import com.evrimex.colors.R
import kotlinx.serialization.Serializable

/** Extent of the liquid glass shape. */
@Serializable
enum class LiquidGlassShape(
    val id: Int,
    val key: String,
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int,
) {
    /**
     * FULL_WIDTH is the fallback for both lookups.
     */
    FULL_WIDTH(
        id = 0,
        key = "full_width",
        titleRes = R.string.image_liquid_glass_shape_full_width,
        descRes = R.string.image_liquid_glass_shape_full_width_desc,
    ),
    FULL_HEIGHT(
        id = 1,
        key = "full_height",
        titleRes = R.string.image_liquid_glass_shape_full_height,
        descRes = R.string.image_liquid_glass_shape_full_height_desc,
    ),
    ;

    companion object {
        fun fromId(id: Int): LiquidGlassShape =
            entries.firstOrNull { it.id == id } ?: FULL_WIDTH
        /**
         * The key comparison ignores case, so "FULL_HEIGHT" gives FULL_HEIGHT, and an unknown key
         * gives FULL_WIDTH.
         */
        fun fromKey(key: String): LiquidGlassShape =
            entries.firstOrNull { it.key.equals(key, ignoreCase = true) } ?: FULL_WIDTH
    }
}
