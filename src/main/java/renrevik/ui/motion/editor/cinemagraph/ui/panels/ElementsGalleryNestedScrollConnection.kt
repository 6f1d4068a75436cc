/*
 * Hands downward scroll and fling from the elements gallery grid to an outer drag controller.
 * Before the grid acts, a positive vertical amount goes whole to draggableState while
 * gridState.isAtEnd is false, so the grid gets no vertical movement from it; otherwise nothing is
 * claimed. After the grid has scrolled, leftover scroll is left alone. Leftover fling velocity
 * after the grid's own fling is passed to draggableState through flingBehavior.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.panels

import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.DragController
import com.evrimex.colors.oppo.engine.FlingPerformer
import com.evrimex.colors.oppo.engine.GridScrollController
import com.evrimex.colors.oppo.engine.NestedScrollHandler
import com.evrimex.colors.oppo.engine.Velocity2D

/**
 * 元素图库网格的嵌套滚动连接：当 gridState.isAtEnd 为 false 时，
 * 将向下（y > 0）的滚动与 fling 转交给外部拖拽状态处理。
 */
class ElementsGalleryNestedScrollConnection(
    private val gridState: GridScrollController,
    private val draggableState: DragController,
    private val flingBehavior: FlingPerformer
) : NestedScrollHandler {

    override fun onPreScroll(available: Offset, source: Int): Offset {
        val dy = available.y
        // Only y is tested and only y is claimed. For example, available (5, 12) with isAtEnd
        // false sends 12 to the drag state and returns (0, 12), so the horizontal 5 is not
        // reported as used.
        if (dy > 0f && !gridState.isAtEnd) {
            // 由外部拖拽状态消费全部纵向滚动
            draggableState.dispatchDelta(dy)
            return Offset(0f, dy)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: Int): Offset {
        // 剩余滚动不再消费
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity2D): Velocity2D {
        val vy = available.y
        if (vy > 0f && !gridState.isAtEnd) {
            // 将纵向 fling 交给外部拖拽状态，并报告全部已消费
            draggableState.drag { flingBehavior.execute(this, vy) }
            return Velocity2D(0f, vy)
        }
        return Velocity2D.Zero
    }

    override suspend fun onPostFling(consumed: Velocity2D, available: Velocity2D): Velocity2D {
        // 网格未消费的纵向速度交给外部拖拽状态继续 fling
        val vy = available.y
        // This runs for any leftover velocity, whether positive, negative or zero, and whatever
        // isAtEnd is. Returning available reports all of it as consumed.
        draggableState.drag { flingBehavior.execute(this, vy) }
        return available
    }
}
