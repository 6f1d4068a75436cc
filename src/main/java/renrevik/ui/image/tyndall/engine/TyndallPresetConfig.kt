package renrevik.ui.image.tyndall.engine

/**
 * 丁达尔效果预设配置
 *
 * 定义每个预设的完整视觉参数和展示信息
 *
 * @property type 预设类型
 * @property nameRes 名称字符串资源ID
 * @property descRes 描述字符串资源ID
 * @property iconName 图标名称
 * @property defaultColorHex 默认光源颜色HEX
 * @property defaultColorRgb 默认光源颜色RGB
 * @property defaultBeamAngleDeg 默认光束角度（度）
 * @property defaultRotationDeg 默认旋转角度（度）
 * @property defaultBrightness 默认亮度
 * @property minBeamAngleDeg 最小光束角度（度）
 * @property maxBeamAngleDeg 最大光束角度（度）
 */
data class TyndallPresetConfig(
    val type: TyndallPresetType,
    val nameRes: Int,
    val descRes: Int,
    val iconName: String,
    val defaultColorHex: String,
    val defaultColorRgb: ColorRGB,
    val defaultBeamAngleDeg: Float,
    val defaultRotationDeg: Float,
    val defaultBrightness: Float,
    val minBeamAngleDeg: Float,
    val maxBeamAngleDeg: Float
) {
    /**
     * 根据预设类型创建默认参数
     * @param anchor 光源锚点位置
     * @param customBrightness 自定义亮度（默认使用预设默认亮度）
     */
    fun createDefaultParams(anchor: Point2D = Point2D.DefaultAnchor, customBrightness: Float = defaultBrightness): TyndallPresetParams {
        // Beam and rotation come straight from the preset defaults, which sit inside its min/max
        // range. customBrightness passes through unclamped until normalized() is called.
        // colorProgress always starts at 0, and colorHex and lightColor come from the same preset
        // colour.
        return TyndallPresetParams(
            presetType = type,
            lightAnchor = anchor,
            lightColor = defaultColorRgb,
            colorHex = defaultColorHex,
            colorProgress = 0f,
            brightness = customBrightness,
            beamAngleDeg = defaultBeamAngleDeg,
            rotationDeg = defaultRotationDeg
        )
    }
}
