/*
 * Immutable side mode state: side items, a selected index starting at -1, and width proportion
 * 0.1f.
 */
package renrevik.ui.image.editor.core.model

import com.evrimex.colors.oppo.engine.SideItem

data class SideModeState(
    val sideList: List<SideItem> = emptyList(),

    val currentSideIndex: Int = -1,

    val sideWidthProportion: Float = 0.1f,
) : EditorModeState
