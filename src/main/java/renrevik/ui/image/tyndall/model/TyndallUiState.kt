/*
 * Immutable snapshot of the tyndall image editor screen. It holds the source and rendered bitmaps,
 * the chosen preset and its parameters, brush settings, the AI subject mask and the user mask,
 * undo/redo flags, busy flags, and the export result or error. Derived getters compute readiness,
 * segmentation, unsaved changes and whether export is allowed from these fields. equals and
 * hashCode are written by hand so that the two mask ByteArrays compare by content, whereas a data
 * class's generated versions would compare arrays by reference.
 */
package renrevik.ui.image.tyndall.model

import android.graphics.Bitmap
import android.net.Uri

import com.evrimex.colors.oppo.engine.ProcessingMessage
import com.evrimex.colors.oppo.engine.CameraCallbacks
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.CoroutineStatus

import renrevik.ui.image.tyndall.engine.TyndallPresetParams
import renrevik.ui.image.tyndall.engine.TyndallPresetType
import renrevik.ui.image.tyndall.engine.TyndallPresets
import renrevik.ui.image.tyndall.mask.EraseToolMode

/**
 * A fresh state starts on the ANGEL preset with that preset's default parameters and the brush off
 * (size 20, hardness 50, opacity 100). processing starts as CoroutineStatus, which is the only
 * value canExport accepts.
 */
data class TyndallUiState(
    // --- 图层与图像 ---
    val originalBitmap: Bitmap? = null,
    val renderedBitmap: Bitmap? = null,
    val imageSize: IntSize = IntSize.Zero, // 图片大小
    val selectedPreset: TyndallPresetType = TyndallPresetType.ANGEL,
    val currentParams: TyndallPresetParams =
        TyndallPresets.getConfig(TyndallPresetType.ANGEL).createDefaultParams(),

    val brushMode: EraseToolMode = EraseToolMode.NONE,
    val brushSize: Float = 20f,
    val brushHardness: Int = 50,
    val brushOpacity: Int = 100,

    // --- AI 智能抠图专有状态 ---
    val isSmartSubjectEnabled: Boolean = false, // 是否启用了智能主体功能
    val isMaskInverted: Boolean = false,        //蒙版是否反选了 (主体 vs 背景)
    val subjectAlphaMask: ByteArray? = null,    // AI 生成的原始黑白蒙版

    // --- 掩膜与编辑 ---
    val currentMask: ByteArray? = null,
    val canUndo: Boolean = false,
    val canRedo: Boolean = false,

    // --- 状态控制 ---
    val isComparingOriginal: Boolean = false,
    val isRendering: Boolean = false,   // 正在渲染
    val isExporting: Boolean = false,   // 正在导出
    val processing: CameraCallbacks = CoroutineStatus, // AI 识别等

    // --- 导出与反馈 ---
    val downloadUri: Uri? = null,       // 导出成功后的 Uri
    val error: String? = null
) {
    // 基础状态
    val isReady: Boolean get() = originalBitmap != null && !originalBitmap.isRecycled

    /**
     * Same as isReady: true only when the original bitmap exists and has not been recycled.
     */
    val isTexturesReady: Boolean get() = isReady

    /**
     * Any mode other than NONE counts as an active brush.
     */
    val isBrushActive: Boolean get() = brushMode != EraseToolMode.NONE

    // AI 识别状态
    val isSegmenting: Boolean get() = processing is ProcessingMessage && processing.message.contains("识别", ignoreCase = false)

    // 智能主体蒙版是否已生成
    val isSubjectSegmented: Boolean get() = subjectAlphaMask != null && subjectAlphaMask!!.isNotEmpty()

    // 是否开启了智能主体模式
    val isSmartSubjectActive: Boolean get() = isSmartSubjectEnabled

    /**
     * True if there is undo or redo history, smart subject is on, a user mask exists (even an
     * empty one), or the preset is not the default ANGEL. Changing currentParams or brush settings
     * alone does not set it. For example, a fresh state gives false, and picking another preset
     * gives true.
     */
    val hasUnsavedChanges: Boolean get() = canUndo || canRedo || isSmartSubjectEnabled || currentMask != null || selectedPreset != TyndallPresetType.ANGEL

    /**
     * Read-only alias that returns selectedPreset unchanged.
     */
    val currentPreset: TyndallPresetType get() = selectedPreset

    /**
     * Read-only alias that returns currentParams unchanged.
     */
    val presetParams: TyndallPresetParams get() = currentParams

    // 只有在 Ready、未导出且空闲时才能点
    val canExport: Boolean get() = isReady && !isExporting && processing is CoroutineStatus

    /**
     * Returns the same array object as currentMask, so writing into it changes this state's mask.
     */
    val maskBuffer: ByteArray? get() = currentMask

    // 位图按引用比较，蒙版数组按内容比较
    override fun equals(other: Any?): Boolean {
        // Same instance short-circuits before any array comparison.
        if (this === other) return true
        if (other !is TyndallUiState) return false
        // Bitmaps use ===, so two distinct Bitmap objects with identical pixels make states
        // unequal. contentEquals treats two null masks as equal, and a null mask against a
        // non-null one as unequal.
        return originalBitmap === other.originalBitmap &&
            renderedBitmap === other.renderedBitmap &&
            imageSize == other.imageSize &&
            selectedPreset == other.selectedPreset &&
            currentParams == other.currentParams &&
            brushMode == other.brushMode &&
            brushSize == other.brushSize &&
            brushHardness == other.brushHardness &&
            brushOpacity == other.brushOpacity &&
            isSmartSubjectEnabled == other.isSmartSubjectEnabled &&
            isMaskInverted == other.isMaskInverted &&
            subjectAlphaMask.contentEquals(other.subjectAlphaMask) &&
            currentMask.contentEquals(other.currentMask) &&
            canUndo == other.canUndo &&
            canRedo == other.canRedo &&
            isComparingOriginal == other.isComparingOriginal &&
            isRendering == other.isRendering &&
            isExporting == other.isExporting &&
            processing == other.processing &&
            downloadUri == other.downloadUri &&
            error == other.error
    }

    /**
     * Must agree with equals. The masks contribute contentHashCode, so arrays with equal bytes
     * hash alike. Each field is folded in with the usual multiply-by-31 step.
     */
    override fun hashCode(): Int {
        var result = originalBitmap?.hashCode() ?: 0
        result = 31 * result + (renderedBitmap?.hashCode() ?: 0)
        result = 31 * result + imageSize.hashCode()
        result = 31 * result + selectedPreset.hashCode()
        result = 31 * result + currentParams.hashCode()
        result = 31 * result + brushMode.hashCode()
        result = 31 * result + brushSize.hashCode()
        // Int fields are added directly as their own hash.
        result = 31 * result + brushHardness
        result = 31 * result + brushOpacity
        result = 31 * result + isSmartSubjectEnabled.hashCode()
        result = 31 * result + isMaskInverted.hashCode()
        // A null mask contributes 0, the same as any other null field.
        result = 31 * result + (subjectAlphaMask?.contentHashCode() ?: 0)
        result = 31 * result + (currentMask?.contentHashCode() ?: 0)
        result = 31 * result + canUndo.hashCode()
        result = 31 * result + canRedo.hashCode()
        result = 31 * result + isComparingOriginal.hashCode()
        result = 31 * result + isRendering.hashCode()
        result = 31 * result + isExporting.hashCode()
        result = 31 * result + processing.hashCode()
        result = 31 * result + (downloadUri?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }
}
