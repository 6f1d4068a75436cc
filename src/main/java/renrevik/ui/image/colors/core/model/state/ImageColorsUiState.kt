/*
 * Holds the color editing screen's state. Only globalParams and adjustmentLayerList are
 * serialized; every other constructor field is Transient, so a decoded copy gets those fields'
 * defaults, such as an idle loading state, no image and Global processing. The derived getters
 * read image and colorProcessType and store no value of their own.
 */
package renrevik.ui.image.colors.core.model.state

import android.graphics.Bitmap
import android.net.Uri
import com.evrimex.colors.oppo.engine.BatchProcessState
import com.evrimex.colors.oppo.engine.BatchProcessStates
import com.evrimex.colors.oppo.engine.LoadingStatus
import com.evrimex.colors.oppo.engine.ProcessLoadingState
import kotlinx.serialization.Serializable
import renrevik.ui.image.colors.core.model.lut.LutExportSuccessInfo

/**
 * Each Transient field needs a default value, since decoding fills it from that default rather
 * than from input.
 */
@Serializable
data class ImageColorsUiState(
    @kotlinx.serialization.Transient val processLoadingState: ProcessLoadingState = LoadingStatus.IDLE,
    @kotlinx.serialization.Transient val image: Image? = null,
    @kotlinx.serialization.Transient val isAdjustmentInteracting: Boolean = false,
    @kotlinx.serialization.Transient val adjustmentHint: String? = null,
    @kotlinx.serialization.Transient val savedUri: Uri? = null,
    @kotlinx.serialization.Transient val originImageState: OriginImageState = OriginImageState.Dismiss,
    @kotlinx.serialization.Transient val colorProcessType: ColorProcessType = ColorProcessType.Global(),
    val globalParams: GlobalAdjustParams = GlobalAdjustParams.DEFAULT,
    @kotlinx.serialization.Transient val selectedPresetId: String? = null,
    @kotlinx.serialization.Transient val thumbnailPlaceholder: Bitmap? = null,
    val adjustmentLayerList: List<AdjustmentLayer> = emptyList(),
    @kotlinx.serialization.Transient val adjustmentLayerListBackup: List<AdjustmentLayer> = emptyList(),
    @kotlinx.serialization.Transient val infoMessage: String? = null,
    @kotlinx.serialization.Transient val batchProcessState: BatchProcessState = BatchProcessStates.EMPTY,
    @kotlinx.serialization.Transient val showExportFormatSheet: Boolean = false,
    @kotlinx.serialization.Transient val batchExportUris: List<Uri> = emptyList(),
    @kotlinx.serialization.Transient val isLutExporting: Boolean = false,
    @kotlinx.serialization.Transient val lutExportSuccessInfo: LutExportSuccessInfo? = null
) {
    // This class is not serializable itself, so it is reachable only through the transient image
    // field.
    data class Image(
        val bitmap: Bitmap
    ) {
        /**
         * Computed once at construction as float width over height, so a 4000 by 3000 bitmap gives
         * about 1.333.
         */
        val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
    }

    val canDownload: Boolean
        get() = image != null

    // Null unless a mask layer is selected or the index is out of range
    val selectedLayer: AdjustmentLayer?
        get() = (colorProcessType as? ColorProcessType.Mask.Adjust.Selected)?.index?.let { adjustmentLayerList.getOrNull(it) }
    
    // Reads the same Selected index without the bounds check, so it can be non-null while
    // selectedLayer is null.
    val activeMaskIndex: Int?
        get() = (colorProcessType as? ColorProcessType.Mask.Adjust.Selected)?.index
}
