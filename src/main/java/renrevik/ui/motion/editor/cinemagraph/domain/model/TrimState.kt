package renrevik.ui.motion.editor.cinemagraph.domain.model

/**
 * A preset is enabled only when the source covers it. The checks are inclusive, so a source of
 * exactly 12000 ms enables the 12s preset.
 */
data class TrimState(
    // 核心路径
    val sourceUri: String,             // 源视频 URI
    val tempAudioPath: String,         // 关联的临时音频文件路径
    
    // 资源信息
    val mediaName: String,             // 资源名称
    val totalDurationMs: Long,         // 源视频总时长 (毫秒)
    
    // 交互与确矩状态
    val selectedLengthMs: Long = 6000L,// 当前选中的预设长度 (默认 6s)
    val currentStartMs: Long = 0L,     // 当前确定的裁剪起点 (毫秒)
    val isPlaying: Boolean = false     // 预览播放状态
) {
    // 1. 时长物理约束判定
    // 只有当源视频总时长覆盖该预设时，才允许选择该档位
    val is6sEnabled: Boolean get() = totalDurationMs >= 6000L
    val is12sEnabled: Boolean get() = totalDurationMs >= 12000L
    val is24sEnabled: Boolean get() = totalDurationMs >= 24000L
    val is48sEnabled: Boolean get() = totalDurationMs >= 48000L
    val is60sEnabled: Boolean get() = totalDurationMs >= 60000L
}
