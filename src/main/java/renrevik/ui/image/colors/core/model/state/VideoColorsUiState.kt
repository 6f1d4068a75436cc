/*
 * Holds the video color-editing screen state as one immutable value: source video, proxy and
 * playback flags, position and trim window in milliseconds, color adjustments, export and
 * LUT-export progress, and messages. Being a data class, it changes by copy() with the differing
 * fields replaced.
 */
package renrevik.ui.image.colors.core.model.state

import android.graphics.Bitmap
import android.net.Uri

import com.evrimex.colors.oppo.engine.BatchProcessState
import com.evrimex.colors.oppo.engine.DefaultBatchProcessState

import renrevik.ui.image.colors.core.model.lut.LutExportSuccessInfo

/**
 * With all defaults, no video is set, duration and trim bounds are 0, and the color processing is
 * Global with None.
 */
data class VideoColorsUiState(
    val videoUri: Uri? = null,
    val isProxyGenerating: Boolean = false,
    val isPlaying: Boolean = false,
    val durationMs: Long = 0,
    val currentPositionMs: Long = 0,
    val trimStartMs: Long = 0,
    val trimEndMs: Long = 0,
    val globalParams: GlobalAdjustParams = GlobalAdjustParams.DEFAULT,
    val colorProcessType: ColorProcessType = ColorProcessType.Global(GlobalProcessType.None),
    val selectedPresetId: String? = null,
    val thumbnailPlaceholder: Bitmap? = null,
    val isExporting: Boolean = false,
    val exportProgress: Float = 0f,
    val isCompareMode: Boolean = false,
    val isAdjustmentInteracting: Boolean = false,
    val adjustmentHint: String? = null,
    val isAudioMuted: Boolean = false,
    val batchProcessState: BatchProcessState = DefaultBatchProcessState.INSTANCE,
    val lutExportSuccessInfo: LutExportSuccessInfo? = null,
    val isLutExporting: Boolean = false,
    val infoMessage: String? = null,
)
