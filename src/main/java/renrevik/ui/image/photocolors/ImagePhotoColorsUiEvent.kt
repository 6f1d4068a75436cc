package renrevik.ui.image.photocolors

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/**
 * 图片取色 UI 事件接口。
 */
sealed interface ImagePhotoColorsUiEvent {
    /** 选择图片 */
    data class SelectImage(
        val uri: Uri,
        val context: Context,
    ) : ImagePhotoColorsUiEvent

    /** 展开导出底部面板 */
    data object ShowExportBottomSheet : ImagePhotoColorsUiEvent

    /** 更新卡片偏移 */
    data class UpdateCardOffset(
        val dragAmountY: Float,
        val minOffsetY: Float,
        val maxOffsetY: Float,
    ) : ImagePhotoColorsUiEvent

    /** 提交卡片偏移（结束拖动） */
    data class CommitCardOffset(
        val offsetY: Float,
    ) : ImagePhotoColorsUiEvent

    /** 消耗当前庆祝状态 */
    data object DismissCelebrate : ImagePhotoColorsUiEvent

    /** 关闭导出底部面板 */
    data object DismissExportBottomSheet : ImagePhotoColorsUiEvent

    /** 保存卡片 */
    data class SaveCard(
        val context: Context,
        val format: Bitmap.CompressFormat,
        val quality: Int,
    ) : ImagePhotoColorsUiEvent
}
