/*
 * Immutable editor screen state: the current bitmap, the active tool, the mode state, a snapshot
 * history with a pointer whose default of -1 pairs with the empty list, the container size and the
 * process dialog status. imageIntSize derives the bitmap's on-screen fitted size from these.
 */
package renrevik.ui.image.editor.core.model

import android.graphics.Bitmap

import com.evrimex.colors.oppo.engine.CameraCallbacks
import com.evrimex.colors.oppo.engine.CoroutineStatus
import com.evrimex.colors.oppo.engine.EditTool
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

import kotlin.math.min

data class ImageEditorUiState(
    val currentBitmap: Bitmap? = null,
    val currentEditType: EditTool = EditTool.Edit,
    val isSinglePage: Boolean = false,
    val modeState: EditorModeState = NoneModeState,
    val editHistory: List<EditSnapshot> = emptyList(),
    val historyPointer: Int = -1,
    val boxIntSize: IntSize = IntSize.Zero,
    val processDialogStatus: CameraCallbacks = CoroutineStatus
) {
    // Size of the current bitmap scaled to fit inside boxIntSize, keeping its aspect ratio.
    val imageIntSize: IntSize
        get() {
            // Yields zero until a container size is set, and whenever there is no bitmap.
            if (boxIntSize == IntSize.Zero) return IntSize.Zero
            val bitmap = currentBitmap ?: return IntSize.Zero
            // Takes the smaller ratio so both sides fit. For example, a 1000x800 box and a
            // 2000x1000 bitmap give min(0.5, 0.8) = 0.5.
            val scale = min(
                boxIntSize.width.toFloat() / bitmap.width,
                boxIntSize.height.toFloat() / bitmap.height
            )
            // With scale 0.5 this gives 1000x500, rounded to the nearest pixel.
            val width = (bitmap.width * scale).roundToInt()
            val height = (bitmap.height * scale).roundToInt()
            return IntSize(width, height)
        }
}
