/*
 * One-off editor events: finish with optional confirmation, show a celebration for a Uri, or open
 * an export sheet.
 */
package renrevik.ui.image.editor.core.model

import android.graphics.Bitmap
import android.net.Uri

sealed interface ImageEditorUiEvent {
    data class FinishProcess(val askConfirm: Boolean) : ImageEditorUiEvent
    data class ShowCelebrate(val uri: Uri) : ImageEditorUiEvent
    data class ShowExportSheet(val defaultBitmap: Bitmap?) : ImageEditorUiEvent
}
