package renrevik.ui.image.editor.core.model

/** 贴图模式状态 */
data class StickerModeState(
    val stickers: List<StickerItem> = emptyList(),
    val selectedIndex: Int = -1
) : EditorModeState
