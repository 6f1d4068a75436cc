package renrevik.ui.image.editor.core.model

import android.graphics.Bitmap
import com.evrimex.colors.oppo.engine.StageStyle
import java.util.UUID

/**
 * 贴图数据模型
 * @param id 唯一标识符
 * @param bitmap 贴图位图
 * @param translation 贴图位置
 * @param alpha 透明度
 */
data class StickerItem(
    val id: String = UUID.randomUUID().toString(),
    val bitmap: Bitmap,
    val translation: StageStyle = StageStyle(),
    val alpha: Float = 1f
)
