package renrevik.ui.image.popoutgrid.model

import android.graphics.Bitmap
import android.net.Uri

/**
 * 画一格 · 用户事件
 */
sealed interface ImagePopoutGridEvent {

    /** 初始化：传入主图 URI 与辅图 URI 列表 */
    data class InitWithImages(
        val mainUri: Uri,
        val auxUris: List<Uri>
    ) : ImagePopoutGridEvent

    /** 选择布局类型 */
    data class SelectLayout(val layout: PopoutLayoutType) : ImagePopoutGridEvent

    /** 切换前后景（主图在前/后） */
    data class ToggleZOrder(val inFront: Boolean) : ImagePopoutGridEvent

    /** 重置变换 */
    data object ResetTransform : ImagePopoutGridEvent

    /** 替换主图 */
    data class ReplaceMainImage(val uri: Uri) : ImagePopoutGridEvent

    /** 增量应用变换（位移增量与缩放倍数） */
    data class ApplyTransformDelta(val deltaX: Float, val deltaY: Float, val zoomFactor: Float) : ImagePopoutGridEvent

    /** 直接更新变换 */
    data class UpdateTransform(
        val translationX: Float,
        val translationY: Float,
        val scale: Float
    ) : ImagePopoutGridEvent

    /** 设置背景模式 */
    data class SetBackgroundMode(val mode: MomentsBackgroundMode) : ImagePopoutGridEvent

    /** 开始导出切片 */
    data object ExportSlices : ImagePopoutGridEvent

    /** 执行导出（格式与质量） */
    data class ExecuteExport(
        val format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        val quality: Int = 100
    ) : ImagePopoutGridEvent

    /** 关闭庆祝动画 */
    data object DismissCelebrate : ImagePopoutGridEvent

    /** 设置导出底部抽屉是否可见 */
    data class SetExportBottomSheetVisible(val visible: Boolean) : ImagePopoutGridEvent

    /** 清除错误 */
    data object ClearError : ImagePopoutGridEvent
}
