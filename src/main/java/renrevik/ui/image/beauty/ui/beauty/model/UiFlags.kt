/*
 * Bundles the screen's flags into one immutable value; change one with copy(), which leaves the
 * other fields unchanged.
 */
package renrevik.ui.image.beauty.ui.beauty.model

import com.evrimex.colors.oppo.engine.CameraCallbacks
import com.evrimex.colors.oppo.engine.CoroutineStatus

data class UiFlags(
    val processing: CameraCallbacks = CoroutineStatus,
    val selectedFaceIndex: Int = 0,
    val isFaceSelectionMode: Boolean = false,
    val isComparing: Boolean = false,
    val showExportFormatSheet: Boolean = false
)
