package renrevik.ui.image.popoutgrid.model

import android.graphics.RectF

/**
 * auxiliaryImageIndex defaults to null, meaning no auxiliary image is bound.
 */
data class PopoutGridSlot(
    val index: Int,
    val row: Int,
    val col: Int,
    val boundsInCanvas: RectF,  // 相对于主画布的坐标系 RectF (left, top, right, bottom)
    val isOccupiedByMain: Boolean,
    val auxiliaryImageIndex: Int? = null // 绑定的副图在序列中的索引
)
