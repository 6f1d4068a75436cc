package renrevik.ui.image.editor.core.model

import android.graphics.Bitmap

/**
 * 风格模式状态
 *
 * @param styleList 风格列表
 * @param currentStyleIndex 当前选中风格索引，-1 表示未选择
 * @param styleBitmap 风格化后的位图
 */
data class StyleModeState(
    val styleList: List<Int> = emptyList(),
    val currentStyleIndex: Int = -1,
    val styleBitmap: Bitmap? = null
) : EditorModeState
