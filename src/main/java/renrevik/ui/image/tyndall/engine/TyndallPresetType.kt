package renrevik.ui.image.tyndall.engine

/**
 * 丁达尔效果预设类型
 * 定义6种场景化预设
 */
enum class TyndallPresetType(val id: Int) {
    /** 明亮圣光 */
    ANGEL(0),

    /** 冷调烟雾 */
    SMOKE(1),

    /** 温暖晨光 */
    DAWN(2),

    /** 自然日光 */
    SUNLIGHT(3),

    /** 万物微光 */
    PARTICLE(4),

    /** 清新薄雾 */
    MIST(5);

    companion object {
        /**
         * ANGEL, the same preset getConfig falls back to through configs[0].
         */
        val DEFAULT get() = ANGEL
    }
}
