/*
 * Bundles everything the popout grid screen renders into one immutable snapshot: the loaded and
 * matted bitmaps, the chosen layout and transform, the background mode and the export results.
 */
package renrevik.ui.image.popoutgrid.model

import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri

/**
 * Defaults describe an empty screen before any image is loaded, and since every field is a val,
 * each update has to produce a new copy.
 */
data class ImagePopoutGridUiState(
    val isLoading: Boolean = false,
    val isMattingProcessing: Boolean = false,
    val mainOriginalBitmap: Bitmap? = null,
    val mainSubjectBitmap: Bitmap? = null, // 抠图后的主体
    val subjectTightBounds: RectF? = null, // Subject 产生的紧 Bounding Box
    val auxiliaryBitmaps: List<Bitmap> = emptyList(), // 副图网格图集序列

    // 排版参数
    val selectedLayout: PopoutLayoutType = PopoutLayoutType.BOTTOM_RIGHT_2X2,
    val transformState: PopoutTransformState = PopoutTransformState(),

    // 渲染背景配色
    val backgroundMode: MomentsBackgroundMode = MomentsBackgroundMode.LIGHT,

    // 导出动作与合成产物状态
    val isExporting: Boolean = false,
    val exportProgress: Float = 0f,
    val exportedUris: List<Uri> = emptyList(), // 合成后的成品图 URI 列表
    val showExportBottomSheet: Boolean = false,
    val savedImageUri: Uri? = null,
    val errorMessage: String? = null
)
