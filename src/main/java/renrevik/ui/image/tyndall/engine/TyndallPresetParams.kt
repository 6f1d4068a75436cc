package renrevik.ui.image.tyndall.engine

import com.evrimex.colors.oppo.engine.fromHex

/**
 * 丁达尔效果预设参数
 *
 * 存储某个预设的具体参数值
 *
 * @property presetType 当前预设类型
 * @property lightAnchor 光源位置锚点
 * @property lightColor 光源颜色（RGB）
 * @property colorHex 光源颜色（HEX字符串）
 * @property colorProgress 光源颜色渐变进度
 * @property brightness 亮度值 [0,1]
 * @property beamAngleDeg 光束张开角度（度）- 控制光束宽度
 * @property rotationDeg 照射方向角度（度）
 */
data class TyndallPresetParams(
    val presetType: TyndallPresetType = TyndallPresetType.ANGEL,
    val lightAnchor: Point2D = Point2D.DefaultAnchor,
    val lightColor: ColorRGB = ColorRGB.fromHex("#FFF8EB"),
    val colorHex: String = "#FFF8EB",
    val colorProgress: Float = 0f,
    val brightness: Float = 0.5f,
    val beamAngleDeg: Float = 35f,
    val rotationDeg: Float = 45f
) {
    /**
     * Recomputed on each read; 35° gives about 0.611 rad.
     */
    val beamAngleRad: Float get() = (beamAngleDeg * Math.PI / 180.0).toFloat()
    val rotationRad: Float get() = (rotationDeg * Math.PI / 180.0).toFloat()

    fun normalized(): TyndallPresetParams {
        val nBrightness = brightness.coerceIn(TyndallLightConfig.MIN_BRIGHTNESS, TyndallLightConfig.MAX_BRIGHTNESS)
        // 15..180 spans every preset's min..max range; the per-preset range is not enforced here.
        val nBeam = beamAngleDeg.coerceIn(TyndallLightConfig.MIN_BEAM_ANGLE_DEG, TyndallLightConfig.MAX_BEAM_ANGLE_DEG)
        // Kotlin % keeps the sign, so -30 becomes 330 and 400 becomes 40.
        val nRot = ((rotationDeg % 360f) + 360f) % 360f

        return copy(
            lightColor = lightColor.coerceIn(),
            brightness = nBrightness,
            beamAngleDeg = nBeam,
            rotationDeg = nRot
        )
    }
}
