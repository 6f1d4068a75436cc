package renrevik.ui.image.tyndall.engine

import com.evrimex.colors.R
import com.evrimex.colors.oppo.engine.fromHex

/**
 * 丁达尔效果预设集合
 *
 * 定义6种场景化预设，每种包含完整的参数配置：
 * - 预设基础信息（名称、描述、图标）
 * - 默认光源颜色（HEX + RGB）
 * - 默认光束角度和旋转角度
 * - 默认亮度
 * - 光束角度范围
 */
object TyndallPresets {

    /**
     * 所有预设配置列表
     *
     * 顺序：
     * 1. ANGEL - 明亮圣光（默认）
     * 2. SMOKE - 冷调烟雾
     * 3. DAWN - 温暖晨光
     * 4. SUNLIGHT - 自然日光
     * 5. PARTICLE - 万物微光
     * 6. MIST - 清新薄雾
     */
    val configs: List<TyndallPresetConfig> = arrayOf(
        // 1. 明亮圣光 - 默认预设
        TyndallPresetConfig(
            type = TyndallPresetType.ANGEL,
            nameRes = R.string.image_tyndall_preset_angel,
            descRes = R.string.image_tyndall_preset_angel_desc,
            iconName = "ic_tyndall_angel",
            defaultColorHex = "#FFF8EB",
            defaultColorRgb = ColorRGB.fromHex("#FFF8EB"),
            defaultBeamAngleDeg = 35f,
            defaultRotationDeg = 45f,
            defaultBrightness = 0.5f,
            minBeamAngleDeg = 15f,
            maxBeamAngleDeg = 60f
        ),

        // 2. 冷调烟雾
        TyndallPresetConfig(
            type = TyndallPresetType.SMOKE,
            nameRes = R.string.image_tyndall_preset_smoke,
            descRes = R.string.image_tyndall_preset_smoke_desc,
            iconName = "ic_tyndall_smoke",
            defaultColorHex = "#E6F2FF",
            defaultColorRgb = ColorRGB.fromHex("#E6F2FF"),
            defaultBeamAngleDeg = 70f,  // 宽覆盖
            defaultRotationDeg = 60f,
            defaultBrightness = 0.5f,
            minBeamAngleDeg = 30f,
            maxBeamAngleDeg = 120f
        ),

        // 3. 温暖晨光
        TyndallPresetConfig(
            type = TyndallPresetType.DAWN,
            nameRes = R.string.image_tyndall_preset_dawn,
            descRes = R.string.image_tyndall_preset_dawn_desc,
            iconName = "ic_tyndall_dawn",
            defaultColorHex = "#FFE0A3",
            defaultColorRgb = ColorRGB.fromHex("#FFE0A3"),
            defaultBeamAngleDeg = 55f,
            defaultRotationDeg = 35f,
            defaultBrightness = 0.5f,
            minBeamAngleDeg = 20f,
            maxBeamAngleDeg = 90f
        ),

        // 4. 自然日光
        TyndallPresetConfig(
            type = TyndallPresetType.SUNLIGHT,
            nameRes = R.string.image_tyndall_preset_sunlight,
            descRes = R.string.image_tyndall_preset_sunlight_desc,
            iconName = "ic_tyndall_sunlight",
            defaultColorHex = "#FFD76E",
            defaultColorRgb = ColorRGB.fromHex("#FFD76E"),
            defaultBeamAngleDeg = 90f,  // 宽光束
            defaultRotationDeg = 90f,
            defaultBrightness = 0.5f,
            minBeamAngleDeg = 45f,
            maxBeamAngleDeg = 135f
        ),

        // 5. 万物微光
        TyndallPresetConfig(
            type = TyndallPresetType.PARTICLE,
            nameRes = R.string.image_tyndall_preset_particle,
            descRes = R.string.image_tyndall_preset_particle_desc,
            iconName = "ic_tyndall_particle",
            defaultColorHex = "#FFEECE",  // 暖白
            defaultColorRgb = ColorRGB.fromHex("#FFEECE"),
            defaultBeamAngleDeg = 50f,
            defaultRotationDeg = 50f,
            defaultBrightness = 0.5f,
            minBeamAngleDeg = 20f,
            maxBeamAngleDeg = 80f
        ),

        // 6. 清新薄雾
        TyndallPresetConfig(
            type = TyndallPresetType.MIST,
            nameRes = R.string.image_tyndall_preset_mist,
            descRes = R.string.image_tyndall_preset_mist_desc,
            iconName = "ic_tyndall_mist",
            defaultColorHex = "#F8F4FF",
            defaultColorRgb = ColorRGB.fromHex("#F8F4FF"),
            defaultBeamAngleDeg = 120f,  // 宽覆盖
            defaultRotationDeg = 0f,
            defaultBrightness = 0.5f,
            minBeamAngleDeg = 60f,
            maxBeamAngleDeg = 180f
        )
    ).toList()

    /** 按类型索引的映射 */
    private val configMap: Map<TyndallPresetType, TyndallPresetConfig> = configs.associateBy { it.type }

    /**
     * 获取指定预设的配置，未找到时返回第一个预设
     */
    fun getConfig(type: TyndallPresetType): TyndallPresetConfig =
        configMap[type] ?: configs[0]
}
