package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

/**
 * 专业调色的“历史记录快照”模型
 * 包含全局参数和所有图层的调整参数
 */
@Serializable
data class ProfessionalHistoryState(
    val globalParams: GlobalAdjustParams,
    val layers: List<AdjustmentLayer>
)
