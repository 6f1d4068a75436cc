/*
 * Lists the watermark template styles, each with a numeric id, a text key and a title string
 * resource, and maps a stored id or key back to a style, falling back to XMAGE when nothing
 * matches.
 */
package renrevik.ui.image.liquidglass.model

import androidx.annotation.StringRes
import com.evrimex.colors.R
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes these entries by constant name by default, not by id or key.
 */
@Serializable
enum class TemplateStyle(
    val id: Int,
    val key: String,
    @param:StringRes val titleRes: Int,
) {
    XMAGE(
        id = 0,
        key = "xmage",
        titleRes = R.string.image_liquid_glass_template_xmage,
    ),
    LEICA(
        id = 1,
        key = "leica",
        titleRes = R.string.image_liquid_glass_template_leica,
    ),
    HASSELBLAD(
        id = 2,
        key = "hasselblad",
        titleRes = R.string.image_liquid_glass_template_hasselblad,
    ),
    CUSTOM_SIGNATURE(
        id = 3,
        key = "custom_signature",
        titleRes = R.string.image_liquid_glass_template_custom_signature,
    ),
    ;

    companion object {
        /**
         * Scans the entries in order; for example, fromId(7) matches nothing and returns XMAGE.
         */
        fun fromId(id: Int): TemplateStyle =
            entries.firstOrNull { it.id == id } ?: XMAGE

        /**
         * The key comparison ignores case, so "LEICA" returns LEICA, while an unknown key returns
         * XMAGE.
         */
        fun fromKey(key: String): TemplateStyle =
            entries.firstOrNull { it.key.equals(key, ignoreCase = true) } ?: XMAGE
    }
}
