package renrevik.ui.image.editor.core.model

/** 文字模式状态 */
data class TextModeState(
    val texts: List<TextItem> = emptyList(),
    val selectedIndex: Int = -1
) : EditorModeState
