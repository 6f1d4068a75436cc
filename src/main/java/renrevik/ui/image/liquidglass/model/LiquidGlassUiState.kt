/*
 * Holds one immutable snapshot of the liquid-glass editor screen. It covers the chosen image with
 * its source and rendered bitmaps, the glass shape, material preset and parameters, and the
 * watermark template, metadata and position. It also carries the active tool, the loading, export
 * and processing flags, and the saved result or error message.
 */
package renrevik.ui.image.liquidglass.model
import com.evrimex.colors.oppo.engine.CoroutineStatus

import android.graphics.Bitmap
import android.net.Uri
import com.evrimex.colors.oppo.engine.CameraCallbacks
import com.evrimex.colors.oppo.engine.IdleState

data class LiquidGlassUiState(
    val imageUri: Uri? = null,
    val sourceBitmap: Bitmap? = null,
    val renderedBitmap: Bitmap? = null,
    val shape: LiquidGlassShape = LiquidGlassShape.FULL_WIDTH,
    val preset: LiquidGlassMaterialPreset = LiquidGlassMaterialPreset.CRYSTAL_ICE,
    val params: LiquidGlassParams = LiquidGlassMaterialPreset.CRYSTAL_ICE.defaultParams,
    val template: TemplateStyle = TemplateStyle.XMAGE,
    val metadata: WatermarkMetadata = WatermarkMetadata(),
    val positionState: WatermarkPositionState = WatermarkPositionState.DEFAULT,
    val currentTool: LiquidGlassTool = LiquidGlassTool.TEMPLATE,
    val isLoading: Boolean = false,
    val isExporting: Boolean = false,
    val isProcessing: Boolean = false,
    val processing: CameraCallbacks = CoroutineStatus,
    val savedUri: Uri? = null,
    val errorMessage: String? = null,
)
