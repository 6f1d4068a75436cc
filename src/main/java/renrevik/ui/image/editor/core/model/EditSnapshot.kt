/*
 * Pairs a bitmap with the editor mode state saved alongside it.
 */
package renrevik.ui.image.editor.core.model

import android.graphics.Bitmap

data class EditSnapshot(
    val bitmap: Bitmap, val modeState: EditorModeState
)
