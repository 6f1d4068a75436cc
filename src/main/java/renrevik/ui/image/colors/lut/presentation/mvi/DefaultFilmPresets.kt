/*
 * Defines a fixed catalogue of built-in presets as FilmPresetItem values and gathers them into one
 * ordered list, ALL. Every preset except ORIGINAL pairs its id with an asset path of the form
 * luts/<id>.cube and sets a full FilmParameters of strength, preserveSkin, warmthWB, saturation
 * and grainIntensity. customCubeContent is left at its null default in every entry, and each entry
 * carries both a literal name and a string resource in nameRes. The object's properties are
 * initialized in the order written when the object is first touched, so ALL can only be built
 * after every preset declared above it.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import com.evrimex.colors.R

import renrevik.ui.image.colors.lut.domain.model.FilmParameters

/**
 * Built-in film presets. Each one references its `.cube` LUT by a path under `assets/luts/`.
 */
internal object DefaultFilmPresets {
    /**
     * The only preset with no assetCubePath, so it keeps the null default from FilmPresetItem, and
     * the only one with strength 0f. Its other FilmParameters fields come from that constructor's
     * own defaults.
     */
    val ORIGINAL = FilmPresetItem(
        id = "original",
        name = "Original",
        code = "STD-100",
        nameRes = R.string.image_lut_preset_original,
        defaultParameters = FilmParameters(strength = 0f)
    )

    /**
     * The LUT presets all set strength between 0.85 and 1.0. This one uses the full 1.0 with
     * warmthWB 0.35 and grainIntensity 0.10. Its id is also the base name of its .cube file, a
     * pattern every preset below follows.
     */
    val KODAK_GOLD = FilmPresetItem(
        id = "kodak_gold",
        name = "Kodak Gold 200",
        code = "GOLD-200",
        nameRes = R.string.image_lut_preset_gold200,
        assetCubePath = "luts/kodak_gold.cube",
        defaultParameters = FilmParameters(
            strength = 1.0f,
            preserveSkin = true,
            warmthWB = 0.35f,
            saturation = 0.15f,
            grainIntensity = 0.10f
        )
    )

    /**
     * Lowers strength to 0.90 while raising warmthWB to 0.50, which it shares with FUJI_ETERNA and
     * LIFESTYLE_PASTEL. Only FUJI_ASTIA, at 0.55, sets a higher warmth.
     */
    val PORTRA_400 = FilmPresetItem(
        id = "portra_400",
        name = "Portra 400",
        code = "NC-400",
        nameRes = R.string.image_lut_preset_portra400,
        assetCubePath = "luts/portra_400.cube",
        defaultParameters = FilmParameters(
            strength = 0.90f,
            preserveSkin = true,
            warmthWB = 0.50f,
            saturation = 0.12f,
            grainIntensity = 0.08f
        )
    )

    /**
     * First of the four presets with preserveSkin false; the others are BLEACH_BYPASS, FUJI_VELVIA
     * and CINE_CYBERPUNK. Every other preset that sets the flag sets it true.
     */
    val FUJI_PRO = FilmPresetItem(
        id = "fuji_pro",
        name = "Fuji Pro 400H",
        code = "FP-400H",
        nameRes = R.string.image_lut_preset_fuji_pro,
        assetCubePath = "luts/fuji_pro.cube",
        defaultParameters = FilmParameters(
            strength = 0.95f,
            preserveSkin = false,
            warmthWB = 0.30f,
            saturation = 0.18f,
            grainIntensity = 0.05f
        )
    )

    /**
     * Declared here but placed in ALL after the Fuji group. Declaration order only has to put it
     * above ALL; the list order comes from ALL alone.
     */
    val CINE_800T = FilmPresetItem(
        id = "cine_800t",
        name = "Cine 800T",
        code = "CINE-800",
        nameRes = R.string.image_lut_preset_cine800,
        assetCubePath = "luts/cine_800t.cube",
        defaultParameters = FilmParameters(
            strength = 1.0f,
            preserveSkin = true,
            warmthWB = 0.25f,
            saturation = 0.25f,
            grainIntensity = 0.15f
        )
    )

    /**
     * One of three presets with warmthWB 0.00, together with KODAK_TRI_X and FUJI_ACROS. All three
     * sit at the end of ALL. Its saturation of 0.35 ties with KODAK_TRI_X for the highest value in
     * the catalogue.
     */
    val ILFORD_HP5 = FilmPresetItem(
        id = "ilford_hp5",
        name = "Ilford HP5",
        code = "HP5-400",
        nameRes = R.string.image_lut_preset_ilford_bw,
        assetCubePath = "luts/ilford_hp5.cube",
        defaultParameters = FilmParameters(
            strength = 1.0f,
            preserveSkin = true,
            warmthWB = 0.00f,
            saturation = 0.35f,
            grainIntensity = 0.12f
        )
    )

    /**
     * Shares the lowest LUT strength, 0.85, with LIFESTYLE_PASTEL and FUJI_PROVIA. Its
     * grainIntensity is 0.06.
     */
    val NORITSU = FilmPresetItem(
        id = "noritsu",
        name = "Noritsu 160",
        code = "NOR-160",
        nameRes = R.string.image_lut_preset_noritsu,
        assetCubePath = "luts/noritsu.cube",
        defaultParameters = FilmParameters(
            strength = 0.85f,
            preserveSkin = true,
            warmthWB = 0.40f,
            saturation = 0.10f,
            grainIntensity = 0.06f
        )
    )

    /**
     * Has the same strength, saturation and grain as PORTRA_400 (0.90, 0.12, 0.10), differing only
     * in warmthWB: 0.45 instead of 0.50.
     */
    val TEAL_ORANGE = FilmPresetItem(
        id = "teal_orange",
        name = "Teal & Orange",
        code = "T-OR-50",
        nameRes = R.string.image_lut_preset_teal_orange,
        assetCubePath = "luts/teal_orange.cube",
        defaultParameters = FilmParameters(
            strength = 0.90f,
            preserveSkin = true,
            warmthWB = 0.45f,
            saturation = 0.12f,
            grainIntensity = 0.10f
        )
    )

    val VINTAGE_WARM = FilmPresetItem(
        id = "vintage_warm",
        name = "Vintage Warm",
        code = "VIN-70",
        nameRes = R.string.image_lut_preset_vintage_warm,
        assetCubePath = "luts/vintage_warm.cube",
        defaultParameters = FilmParameters(
            strength = 0.88f,
            preserveSkin = true,
            warmthWB = 0.35f,
            saturation = 0.20f,
            grainIntensity = 0.12f
        )
    )

    /**
     * Second preset with preserveSkin false. Its saturation of 0.30 ranks third, after the 0.35 of
     * ILFORD_HP5 and KODAK_TRI_X.
     */
    val BLEACH_BYPASS = FilmPresetItem(
        id = "bleach_bypass",
        name = "Bleach Bypass",
        code = "BLEACH",
        nameRes = R.string.image_lut_preset_bleach_bypass,
        assetCubePath = "luts/bleach_bypass.cube",
        defaultParameters = FilmParameters(
            strength = 0.92f,
            preserveSkin = false,
            warmthWB = 0.20f,
            saturation = 0.30f,
            grainIntensity = 0.14f
        )
    )

    val FUJI_CLASSIC_CHROME = FilmPresetItem(
        id = "fuji_classic_chrome",
        name = "Classic Chrome",
        code = "CC-100",
        nameRes = R.string.image_lut_preset_classic_chrome,
        assetCubePath = "luts/fuji_classic_chrome.cube",
        defaultParameters = FilmParameters(
            strength = 0.95f,
            preserveSkin = true,
            warmthWB = 0.40f,
            saturation = 0.14f,
            grainIntensity = 0.08f
        )
    )

    /**
     * Pairs full strength 1.0 with preserveSkin false, a combination shared only with no other
     * preset. FUJI_PRO, BLEACH_BYPASS and CINE_CYBERPUNK also turn skin preservation off, but
     * below full strength.
     */
    val FUJI_VELVIA = FilmPresetItem(
        id = "fuji_velvia",
        name = "Velvia 50",
        code = "RVP-50",
        nameRes = R.string.image_lut_preset_velvia,
        assetCubePath = "luts/fuji_velvia.cube",
        defaultParameters = FilmParameters(
            strength = 1.0f,
            preserveSkin = false,
            warmthWB = 0.20f,
            saturation = 0.10f,
            grainIntensity = 0.06f
        )
    )

    val FUJI_ETERNA = FilmPresetItem(
        id = "fuji_eterna",
        name = "Eterna 250D",
        code = "ETERNA",
        nameRes = R.string.image_lut_preset_eterna,
        assetCubePath = "luts/fuji_eterna.cube",
        defaultParameters = FilmParameters(
            strength = 0.90f,
            preserveSkin = true,
            warmthWB = 0.50f,
            saturation = 0.15f,
            grainIntensity = 0.10f
        )
    )

    /**
     * Has the highest warmthWB of the catalogue, 0.55, together with grainIntensity 0.05, one of
     * the lowest grain values.
     */
    val FUJI_ASTIA = FilmPresetItem(
        id = "fuji_astia",
        name = "Astia 100F",
        code = "RAP-100",
        nameRes = R.string.image_lut_preset_astia,
        assetCubePath = "luts/fuji_astia.cube",
        defaultParameters = FilmParameters(
            strength = 0.88f,
            preserveSkin = true,
            warmthWB = 0.55f,
            saturation = 0.10f,
            grainIntensity = 0.05f
        )
    )

    /**
     * Third preset with warmthWB 0.00 and the last entry in ALL. Its saturation of 0.25 is below
     * the 0.35 of the other two zero-warmth presets.
     */
    val FUJI_ACROS = FilmPresetItem(
        id = "fuji_acros",
        name = "ACROS 100",
        code = "ACROS",
        nameRes = R.string.image_lut_preset_acros,
        assetCubePath = "luts/fuji_acros.cube",
        defaultParameters = FilmParameters(
            strength = 1.0f,
            preserveSkin = true,
            warmthWB = 0.00f,
            saturation = 0.25f,
            grainIntensity = 0.10f
        )
    )

    val KODACHROME_64 = FilmPresetItem(
        id = "kodachrome_64",
        name = "Kodachrome 64",
        code = "KODA-64",
        nameRes = R.string.image_lut_preset_kodachrome_64,
        assetCubePath = "luts/kodachrome_64.cube",
        defaultParameters = FilmParameters(
            strength = 0.95f,
            preserveSkin = true,
            warmthWB = 0.45f,
            saturation = 0.18f,
            grainIntensity = 0.12f
        )
    )

    val KODAK_EKTAR = FilmPresetItem(
        id = "kodak_ektar",
        name = "Ektar 100",
        code = "EKT-100",
        nameRes = R.string.image_lut_preset_ektar,
        assetCubePath = "luts/kodak_ektar.cube",
        defaultParameters = FilmParameters(
            strength = 0.92f,
            preserveSkin = true,
            warmthWB = 0.35f,
            saturation = 0.08f,
            grainIntensity = 0.06f
        )
    )

    /**
     * Its grainIntensity of 0.15 equals CINE_800T. Only CINE_MOODY (0.16) and CINE_CYBERPUNK
     * (0.18) set more.
     */
    val KODAK_TRI_X = FilmPresetItem(
        id = "kodak_tri_x",
        name = "Tri-X 400",
        code = "TX-400",
        nameRes = R.string.image_lut_preset_tri_x,
        assetCubePath = "luts/kodak_tri_x.cube",
        defaultParameters = FilmParameters(
            strength = 1.0f,
            preserveSkin = true,
            warmthWB = 0.00f,
            saturation = 0.35f,
            grainIntensity = 0.15f
        )
    )

    val KODAK_COLORPLUS = FilmPresetItem(
        id = "kodak_colorplus",
        name = "ColorPlus 200",
        code = "CP-200",
        nameRes = R.string.image_lut_preset_colorplus,
        assetCubePath = "luts/kodak_colorplus.cube",
        defaultParameters = FilmParameters(
            strength = 0.88f,
            preserveSkin = true,
            warmthWB = 0.40f,
            saturation = 0.20f,
            grainIntensity = 0.12f
        )
    )

    val CINE_MATRIX = FilmPresetItem(
        id = "cine_matrix",
        name = "Matrix Green",
        code = "MTX-99",
        nameRes = R.string.image_lut_preset_matrix,
        assetCubePath = "luts/cine_matrix.cube",
        defaultParameters = FilmParameters(
            strength = 0.90f,
            preserveSkin = true,
            warmthWB = 0.25f,
            saturation = 0.22f,
            grainIntensity = 0.14f
        )
    )

    /**
     * Has grainIntensity 0.16, the second highest after CINE_CYBERPUNK.
     */
    val CINE_MOODY = FilmPresetItem(
        id = "cine_moody",
        name = "Moody Dark",
        code = "MOODY",
        nameRes = R.string.image_lut_preset_moody,
        assetCubePath = "luts/cine_moody.cube",
        defaultParameters = FilmParameters(
            strength = 0.92f,
            preserveSkin = true,
            warmthWB = 0.30f,
            saturation = 0.18f,
            grainIntensity = 0.16f
        )
    )

    /**
     * Has the highest grainIntensity in the catalogue, 0.18. It is also the last preset declared
     * with preserveSkin false.
     */
    val CINE_CYBERPUNK = FilmPresetItem(
        id = "cine_cyberpunk",
        name = "Cyberpunk Neon",
        code = "NEON-84",
        nameRes = R.string.image_lut_preset_cyberpunk,
        assetCubePath = "luts/cine_cyberpunk.cube",
        defaultParameters = FilmParameters(
            strength = 0.95f,
            preserveSkin = false,
            warmthWB = 0.20f,
            saturation = 0.20f,
            grainIntensity = 0.18f
        )
    )

    /**
     * Has the same warmthWB 0.50 as PORTRA_400 and FUJI_ETERNA. It drops strength to 0.85 and
     * grain to 0.05.
     */
    val LIFESTYLE_PASTEL = FilmPresetItem(
        id = "lifestyle_pastel",
        name = "Pastel Dream",
        code = "P-DRM",
        nameRes = R.string.image_lut_preset_pastel,
        assetCubePath = "luts/lifestyle_pastel.cube",
        defaultParameters = FilmParameters(
            strength = 0.85f,
            preserveSkin = true,
            warmthWB = 0.50f,
            saturation = 0.12f,
            grainIntensity = 0.05f
        )
    )

    val AGFA_VISTA = FilmPresetItem(
        id = "agfa_vista",
        name = "Agfa Vista 200",
        code = "VISTA",
        nameRes = R.string.image_lut_preset_vista,
        assetCubePath = "luts/agfa_vista.cube",
        defaultParameters = FilmParameters(
            strength = 0.90f,
            preserveSkin = true,
            warmthWB = 0.35f,
            saturation = 0.18f,
            grainIntensity = 0.10f
        )
    )

    /**
     * Last preset declared before ALL. Its grainIntensity of 0.04 is the lowest set anywhere, and
     * its saturation of 0.08 ties with KODAK_EKTAR for the lowest.
     */
    val FUJI_PROVIA = FilmPresetItem(
        id = "fuji_provia",
        name = "Provia 100F",
        code = "RDP-100",
        nameRes = R.string.image_lut_preset_provia,
        assetCubePath = "luts/fuji_provia.cube",
        defaultParameters = FilmParameters(
            strength = 0.85f,
            preserveSkin = true,
            warmthWB = 0.45f,
            saturation = 0.08f,
            grainIntensity = 0.04f
        )
    )

    /**
     * Lists all 25 declared presets, each once, in an order independent of declaration. ORIGINAL
     * comes first, then the Kodak and Fuji colour entries, the CINE group, the remaining looks,
     * and the three warmthWB 0.00 presets last. A new preset must be declared above this property
     * and also added here. If it is declared below, its reference would still be null when ALL is
     * built; if it is left out, it is not part of ALL.
     */
    val ALL = listOf(
        ORIGINAL,
        KODAK_GOLD,
        PORTRA_400,
        KODACHROME_64,
        KODAK_EKTAR,
        KODAK_COLORPLUS,
        FUJI_PRO,
        FUJI_CLASSIC_CHROME,
        FUJI_VELVIA,
        FUJI_ETERNA,
        FUJI_ASTIA,
        FUJI_PROVIA,
        CINE_800T,
        CINE_MATRIX,
        CINE_MOODY,
        CINE_CYBERPUNK,
        TEAL_ORANGE,
        BLEACH_BYPASS,
        NORITSU,
        LIFESTYLE_PASTEL,
        VINTAGE_WARM,
        AGFA_VISTA,
        ILFORD_HP5,
        KODAK_TRI_X,
        FUJI_ACROS
    )
}
