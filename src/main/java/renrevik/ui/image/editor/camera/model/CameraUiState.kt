/*
 * Holds one immutable snapshot of the camera screen: capture controls, gallery preview, histogram,
 * white balance and the manual focus and ISO settings. histogramData is an IntArray, so equals and
 * hashCode are written out to compare and hash that array by its contents. The generated versions
 * would compare the array by reference. Then two states holding separately built arrays with the
 * same counts would be unequal.
 */
package renrevik.ui.image.editor.camera.model

import android.net.Uri
import com.evrimex.colors.oppo.engine.GridMode
import com.evrimex.colors.oppo.engine.NoGrid
import com.evrimex.colors.oppo.engine.TimerMode
import com.evrimex.colors.oppo.engine.TimerOff

/**
 * UI 状态数据类
 * 用于管理相机界面的状态变化
 */
data class CameraUiState(
    val flashMode: Int = 2,
    val gridState: GridMode = NoGrid,
    val timerState: TimerMode = TimerOff,
    val countDownSeconds: Int = 0,
    val zoomValue: Float = 0f,
    val exposureValue: Float = 0f,
    val isFocusing: Boolean = false,
    val isTakingPicture: Boolean = false,
    val galleryImages: List<Uri> = emptyList(),
    val isShowGalleryPreview: Boolean = false,
    val rotation: Float = 0f,

    // 直方图数据
    val histogramData: IntArray = IntArray(256),

    // 白平衡
    val wbMode: WBMode = WBMode.Auto,

    // 中央事件消息
    val centerEventMessage: String? = null,

    // 专业模式状态
    val focusMode: FocusMode = FocusMode.Auto,
    val focusDistance: Float = 0f,
    val isManualSensorSupported: Boolean = false,
    val isoRange: IntRange = 100..800,
    val isoMode: IsoMode = IsoMode.Auto,
    val isoValue: Int = 100,
) {
    // 直方图按内容比较
    override fun equals(other: Any?): Boolean {
        // The same reference skips every field check.
        if (this === other) return true
        // The classes must match exactly, and a null other fails here because its javaClass is
        // null.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail after the class check above.
        other as CameraUiState

        if (flashMode != other.flashMode) return false
        if (timerState != other.timerState) return false
        if (countDownSeconds != other.countDownSeconds) return false
        if (gridState != other.gridState) return false
        if (zoomValue != other.zoomValue) return false
        if (exposureValue != other.exposureValue) return false
        if (isFocusing != other.isFocusing) return false
        if (isTakingPicture != other.isTakingPicture) return false
        if (galleryImages != other.galleryImages) return false
        if (isShowGalleryPreview != other.isShowGalleryPreview) return false
        if (rotation != other.rotation) return false
        // contentEquals checks the length and every bin in order, so two different arrays with the
        // same counts match.
        if (!histogramData.contentEquals(other.histogramData)) return false
        if (wbMode != other.wbMode) return false
        if (centerEventMessage != other.centerEventMessage) return false
        if (focusMode != other.focusMode) return false
        if (focusDistance != other.focusDistance) return false
        if (isManualSensorSupported != other.isManualSensorSupported) return false
        if (isoRange != other.isoRange) return false
        if (isoMode != other.isoMode) return false
        // The last field's result is returned directly instead of through another if.
        return isoValue == other.isoValue
    }

    /**
     * Folds in the same fields as equals, in the same order. Each step multiplies the running
     * value by 31 and then adds the next field's hash.
     */
    override fun hashCode(): Int {
        // Int fields enter as their own value. For example, with flashMode 2 the next step gives
        // 31 * 2 = 62, plus the hash of timerState.
        var result = flashMode
        result = 31 * result + timerState.hashCode()
        result = 31 * result + countDownSeconds
        result = 31 * result + gridState.hashCode()
        result = 31 * result + zoomValue.hashCode()
        result = 31 * result + exposureValue.hashCode()
        result = 31 * result + isFocusing.hashCode()
        result = 31 * result + isTakingPicture.hashCode()
        result = 31 * result + galleryImages.hashCode()
        result = 31 * result + isShowGalleryPreview.hashCode()
        result = 31 * result + rotation.hashCode()
        // contentHashCode matches contentEquals, so distinct arrays with equal bins add the same
        // amount.
        result = 31 * result + histogramData.contentHashCode()
        result = 31 * result + wbMode.hashCode()
        // A null message adds 0.
        result = 31 * result + (centerEventMessage?.hashCode() ?: 0)
        result = 31 * result + focusMode.hashCode()
        result = 31 * result + focusDistance.hashCode()
        result = 31 * result + isManualSensorSupported.hashCode()
        result = 31 * result + isoRange.hashCode()
        result = 31 * result + isoMode.hashCode()
        result = 31 * result + isoValue
        return result
    }
}
