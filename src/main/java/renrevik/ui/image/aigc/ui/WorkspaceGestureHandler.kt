/*
 * Connects Compose pointer input to the canvas gesture logic. The handler keeps no state of its
 * own: it holds the transform and brush callbacks, a reader for the current remove-background UI
 * state and a writer for the magnifier offset. It passes all of them into a WorkspaceGestureScope
 * that awaitGestureLoop runs in the pointer input scope, so any split between transform and brush
 * gestures happens there, not here.
 */
package renrevik.ui.image.aigc.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.BinaryLambda
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.RemoveBackgroundUiState
import com.evrimex.colors.oppo.engine.Supplier2
import com.evrimex.colors.oppo.engine.UnitValue
import com.evrimex.colors.oppo.engine.ValueHolder4
import com.evrimex.colors.oppo.engine.ValueSetter
import com.evrimex.colors.oppo.engine.WorkspaceGestureScope
import com.evrimex.colors.oppo.engine.awaitGestureLoop

/**
 * 处理自定义工作空间手势。
 *
 * 这个类实现了PointerInputEventHandler接口，用于处理画布上的手势操作（变换与画笔绘制）。
 *
 * @property onGestureTransform 缩放和平移手势回调
 * @property onBrushStart 开始绘制回调，接收参数为（X坐标、Y坐标）
 * @property onBrushMove 绘制移动回调，接收参数为（X坐标、Y坐标）
 * @property onBrushEnd 绘制结束回调
 * @property currentUiStateDelegate 当前UI状态的代理访问器
 * @property magnifierOffsetDelegate 放大镜偏移量的委托
 */
internal class WorkspaceGestureHandler(
    private val onGestureTransform: Function4<Offset, Offset, Float, Float, UnitValue>,
    private val onBrushStart: BinaryLambda<Float, Float, UnitValue>,
    private val onBrushMove: BinaryLambda<Float, Float, UnitValue>,
    private val onBrushEnd: Supplier2<UnitValue>,
    private val currentUiStateDelegate: ValueHolder4<RemoveBackgroundUiState>,
    private val magnifierOffsetDelegate: ValueSetter<Offset>
) : PointerInputEventHandler {

    /**
     * A fresh scope is built each time the pointer input block starts, so it always carries the
     * callbacks given to this handler's constructor; to switch callbacks, create a new handler
     * instead of changing these fields.
     */
    override suspend fun PointerInputScope.invoke() {
        // 将所有回调函数和状态注入到WorkspaceGestureScope中，然后作为接收者运行作用域块
        awaitGestureLoop(
            WorkspaceGestureScope(
                onGestureTransform,
                onBrushStart,
                onBrushMove,
                onBrushEnd,
                currentUiStateDelegate,
                magnifierOffsetDelegate,
                null
            )
        )
    }
}
