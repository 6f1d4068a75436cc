/*
 * Clips to a rectangle that keeps the full height of the given size and moves its right edge by
 * the current offsetX value.
 */
package renrevik.ui.image.aigc.widget

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.geometry.Rect
import com.evrimex.colors.oppo.engine.IntegerValueSource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.toRect

class ClipShapeOutlineProvider(
    private val offsetX: IntegerValueSource
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // offsetX is read each time the outline is created. For example, a 400x300 size with
        // offsetX -150 gives left 0, right 250, top 0 and bottom 300.
        val native = size.toRect()
        // 当前图的宽度 + 拖动的幅度, 高度为完整高度
        return Outline.Rectangle(
            Rect(
                left = native.left,
                top = native.top,
                right = native.right + offsetX.value,
                bottom = native.bottom
            )
        )
    }

}
