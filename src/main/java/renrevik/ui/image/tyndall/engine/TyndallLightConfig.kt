/*
 * Collects the bounds and defaults for rotation, beam angle, brightness, brush radius, hardness
 * and opacity, plus history depth, bottom inset and mask size.
 */
package renrevik.ui.image.tyndall.engine

/**
 * 丁达尔光效常量配置
 */
object TyndallLightConfig {
    const val MIN_ROTATION_DEG = 0f
    const val MAX_ROTATION_DEG = 360f
    const val DEFAULT_ROTATION_DEG = 45f

    const val MIN_BEAM_ANGLE_DEG = 15f
    const val MAX_BEAM_ANGLE_DEG = 180f
    const val DEFAULT_BEAM_ANGLE_DEG = 45f

    const val MIN_BRIGHTNESS = 0f
    const val MAX_BRIGHTNESS = 1f
    const val DEFAULT_BRIGHTNESS = 0.5f

    const val BRUSH_MIN_RADIUS_VP = 5f
    const val BRUSH_MAX_RADIUS_VP = 120f
    const val DEFAULT_BRUSH_RADIUS_VP = 20f

    const val BRUSH_MIN_HARDNESS = 0
    const val BRUSH_MAX_HARDNESS = 100
    const val DEFAULT_BRUSH_HARDNESS = 50

    const val BRUSH_MIN_OPACITY = 0
    const val BRUSH_MAX_OPACITY = 100
    const val DEFAULT_BRUSH_OPACITY = 100

    const val MAX_HISTORY_STEPS = 20
    const val DEFAULT_BOTTOM_INSET_DP = 220

    /**
     * TyndallNativeEngine passes these dimensions with every mask it sends to native code,
     * whatever the length of the mask array.
     */
    const val DEFAULT_MASK_WIDTH = 512
    const val DEFAULT_MASK_HEIGHT = 512
}
