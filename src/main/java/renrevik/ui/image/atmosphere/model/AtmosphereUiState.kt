/*
 * Holds one immutable snapshot of the atmosphere editor screen: image bitmaps, the chosen filter
 * and its parameters, brush settings, the active tool, compare and undo or redo flags, processing
 * status, and save or error results. Because it is a data class, a change is made with copy, which
 * produces a new snapshot.
 */
package renrevik.ui.image.atmosphere.model

import android.graphics.Bitmap
import android.net.Uri
import com.evrimex.colors.oppo.engine.CameraCallbacks
import com.evrimex.colors.oppo.engine.CoroutineStatus

data class AtmosphereUiState(
    val originalImageUri: Uri? = null,
    val sourceBitmap: Bitmap? = null,
    val renderedBitmap: Bitmap? = null,
    val glowLayerBitmap: Bitmap? = null,
    val maskBitmap: Bitmap? = null,
    val maskVersion: Long = 0L,
    val selectedFilter: AtmosphereFilterType = AtmosphereFilterType.CINEMATIC,
    val currentParams: AtmosphereParams = AtmosphereParams.defaultFor(AtmosphereFilterType.CINEMATIC),
    val brushParams: BrushParams = BrushParams.Default,
    val currentTool: AtmosphereTool = AtmosphereTool.FILTER,
    val isSmartSubjectEraseActive: Boolean = false,
    val isComparing: Boolean = false,
    val isSplitComparing: Boolean = false,
    val splitRatio: Float = 0.5f,
    val canUndo: Boolean = false,
    val canRedo: Boolean = false,
    val isProcessing: Boolean = false,
    val processing: CameraCallbacks = CoroutineStatus,
    val savedUri: Uri? = null,
    val errorMessage: String? = null,
)
