/*
 * Defines the float layout shared by RenderBridge's buffers: one global block at offset 0,
 * followed by up to MAX_LAYERS per-layer blocks of equal size. IDX constants are positions within
 * one block.
 */
package renrevik.ui.image.colors.core.gl

object RenderLayout {

    const val MAX_LAYERS = 32
    /**
     * This is 40 vec4 slots of four floats each; the IDX values below step by 4 from 0 to 156,
     * which fills all 40 slots.
     */
    const val BLOCK_SIZE = 160
    const val BLOCK_SIZE_VEC4 = 40

    const val OFFSET_GLOBAL = 0
    const val DIRTY_GLOBAL = 1L
    const val DIRTY_LENS_BLUR = 8589934592L

    const val IDX_LIGHTNESS_1 = 0
    const val IDX_LIGHTNESS_2 = 4

    const val IDX_COLOR_1 = 8
    const val IDX_EFFECTS_1 = 12
    const val IDX_EFFECTS_2 = 16

    const val IDX_GRAIN_1 = 20
    const val IDX_VIGNETTE_1 = 24
    const val IDX_VIGNETTE_2 = 28

    const val IDX_DETAIL_1 = 32
    const val IDX_DETAIL_2 = 36
    const val IDX_DETAIL_3 = 40

    const val IDX_HSL_SAT_1 = 44
    const val IDX_HSL_SAT_2 = 48

    const val IDX_HSL_HUE_1 = 52
    const val IDX_HSL_HUE_2 = 56

    const val IDX_HSL_LUM_1 = 60
    const val IDX_HSL_LUM_2 = 64

    const val IDX_CG_SHADOWS = 68
    const val IDX_CG_MIDTONES = 72
    const val IDX_CG_HIGHLIGHTS = 76

    const val IDX_CG_PARAMS = 80

    const val IDX_PC_PARAMS = 84

    const val IDX_PC_0_TARGET = 88
    const val IDX_PC_0_RANGE = 92
    const val IDX_PC_0_OFFSET = 96

    const val IDX_PC_1_TARGET = 100
    const val IDX_PC_1_RANGE = 104
    const val IDX_PC_1_OFFSET = 108

    const val IDX_PC_2_TARGET = 112
    const val IDX_PC_2_RANGE = 116
    const val IDX_PC_2_OFFSET = 120

    const val IDX_PC_3_TARGET = 124
    const val IDX_PC_3_RANGE = 128
    const val IDX_PC_3_OFFSET = 132

    const val IDX_CALIBRATION_RED = 136
    const val IDX_CALIBRATION_GREEN = 140
    const val IDX_CALIBRATION_BLUE = 144

    const val IDX_FILM_OPTICS = 148

    const val IDX_GRADIENT_PARAMS_1 = 152
    const val IDX_GRADIENT_PARAMS_2 = 156

    const val DIRTY_LAYER_OFFSET = 1

    /**
     * 160 + 32 * 160 = 5280 floats, the size of each RenderBridge buffer.
     */
    const val TOTAL_BUFFER_SIZE = BLOCK_SIZE + (MAX_LAYERS * BLOCK_SIZE)

    // Layer blocks follow the global block.
    fun getLayerOffset(index: Int): Int {
        // Index 0 gives 160, and index 31 gives 5120, whose block ends exactly at 5280. There is
        // no range check, so callers must keep the index below MAX_LAYERS.
        return BLOCK_SIZE + (index * BLOCK_SIZE)
    }
}
