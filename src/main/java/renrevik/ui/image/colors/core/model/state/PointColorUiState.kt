package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

/**
 * 点选调色组件的状态模型。
 * @param entries 已采样到的点色条目列表。
 * @param selectedIndex 当前选中的条目的索引，-1 表示无选中。
 * @param isPicking 标识当前是否处于点选过程中。
 */
@Serializable
data class PointColorUiState(
    val entries: List<PointColorEntry> = emptyList(),
    val selectedIndex: Int = -1,
    val isPicking: Boolean = false
) {
    companion object {
        /**
         * Shared starting state with no entries, selectedIndex -1 meaning nothing selected, and
         * not picking.
         */
        val DEFAULT = PointColorUiState()
    }
}
