package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

/**
 * ImageImageColorsSnapshot：快照数据结构
 * 结合了 UI 的 State 和 打包用的元数据
 * @param id 快照 ID。
 * @param name 快照名称。
 * @param data 快照状态数据。
 */
@Serializable
data class ImageImageColorsSnapshot(
    val id: String,
    val timestamp: Long,
    val name: String,
    val thumbnailFileName: String,
    val data: ImageColorsUiState,
    val originImageUriString: String? = null // 快照背后原图的物理 URI
)
