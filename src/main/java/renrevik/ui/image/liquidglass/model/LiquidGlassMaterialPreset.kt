/*
 * Defines the selectable glass materials. Each one ties a numeric id and a lowercase string key to
 * title and description string resources and to a full LiquidGlassParams starting point. The
 * companion lookups scan entries in declaration order and return CRYSTAL_ICE whenever no id or key
 * matches. Stale or unexpected stored values therefore still resolve to a preset rather than to
 * null.
 */
package renrevik.ui.image.liquidglass.model

import androidx.annotation.StringRes
import com.evrimex.colors.R
import kotlinx.serialization.Serializable

/**
 * Material presets for the liquid glass template.
 */
@Serializable
enum class LiquidGlassMaterialPreset(
    val id: Int,
    val key: String,
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int,
    val defaultParams: LiquidGlassParams,
) {
    /**
     * CRYSTAL_ICE is the fallback for both lookups, so renaming or removing it changes what
     * unknown ids and keys resolve to.
     */
    CRYSTAL_ICE(
        id = 0,
        key = "crystal_ice",
        titleRes = R.string.image_liquid_glass_preset_crystal_ice,
        descRes = R.string.image_liquid_glass_preset_crystal_ice_desc,
        defaultParams = LiquidGlassParams(
            refractionIndex = 0.70f,
            frostedBlur = 0.85f,
            specularRim = 0.80f,
            tintColorHex = 0x0AE0F7FAL,
            warmth = -0.20f,
            dispersion = 0.45f,
            cornerRadius = 24f,
        ),
    ),
    /**
     * Every preset value sits inside the intervals that LiquidGlassParams.clamped enforces, so
     * clamping leaves these presets unchanged; warmth -0.40 here is within -1..1.
     */
    DEEP_WATER(
        id = 1,
        key = "deep_water",
        titleRes = R.string.image_liquid_glass_preset_deep_water,
        descRes = R.string.image_liquid_glass_preset_deep_water_desc,
        defaultParams = LiquidGlassParams(
            refractionIndex = 0.60f,
            frostedBlur = 0.90f,
            specularRim = 0.65f,
            tintColorHex = 0x12003366L,
            warmth = -0.40f,
            dispersion = 0.25f,
            cornerRadius = 24f,
        ),
    ),
    MIRROR_GLASS(
        id = 2,
        key = "mirror_glass",
        titleRes = R.string.image_liquid_glass_preset_mirror_glass,
        descRes = R.string.image_liquid_glass_preset_mirror_glass_desc,
        defaultParams = LiquidGlassParams(
            refractionIndex = 0.45f,
            frostedBlur = 0.70f,
            specularRim = 0.95f,
            tintColorHex = 0x08FFFFFFL,
            warmth = 0.00f,
            dispersion = 0.50f,
            cornerRadius = 24f,
        ),
    ),
    MATTE_MIST(
        id = 3,
        key = "matte_mist",
        titleRes = R.string.image_liquid_glass_preset_matte_mist,
        descRes = R.string.image_liquid_glass_preset_matte_mist_desc,
        defaultParams = LiquidGlassParams(
            refractionIndex = 0.30f,
            frostedBlur = 0.95f,
            specularRim = 0.45f,
            tintColorHex = 0x0CFFFFFFL,
            warmth = 0.10f,
            dispersion = 0.10f,
            cornerRadius = 24f,
        ),
    ),
    ;

    companion object {
        /**
         * Ids must stay unique because firstOrNull returns only the first match: fromId(2) gives
         * MIRROR_GLASS, and fromId(9) gives CRYSTAL_ICE.
         */
        fun fromId(id: Int): LiquidGlassMaterialPreset =
            entries.firstOrNull { it.id == id } ?: CRYSTAL_ICE

        /**
         * Matching ignores case, so "Matte_Mist" gives MATTE_MIST, and a key that matches nothing
         * gives CRYSTAL_ICE.
         */
        fun fromKey(key: String): LiquidGlassMaterialPreset =
            entries.firstOrNull { it.key.equals(key, ignoreCase = true) } ?: CRYSTAL_ICE
    }
}
