/*
 * Clips to a rectangle anchored at the origin with the full height and a width of size.width plus
 * the current offsetX value, never below zero.
 */
package renrevik.ui.image.aigc.widget

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.geometry.Rect
import com.evrimex.colors.oppo.engine.IntegerValueSource
import androidx.compose.ui.unit.LayoutDirection

class OffsetOutlineProvider(
    private val offsetX: IntegerValueSource
) : Shape {
    /**
     * For example, width 400 with offsetX -150 gives right 250, while offsetX -500 gives -100,
     * which coerceAtLeast raises to 0.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // 当前图的宽度 + 拖动的幅度，宽度不小于 0
        return Outline.Rectangle(
            Rect(
                left = 0f,
                top = 0f,
                right = (size.width + offsetX.value).coerceAtLeast(0f),
                bottom = size.height
            )
        )
    }
}
