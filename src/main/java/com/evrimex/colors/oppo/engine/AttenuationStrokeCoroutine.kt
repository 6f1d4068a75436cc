/*
 * Runs one stroke gesture in a pointer-input scope: it waits for a press and follows that single
 * pointer until it lifts or vanishes. Each move is mirrored into the path, the position state, a
 * revision counter and the normalized point list. At the end it clears the drawing state and the
 * path, then hands the points and the ratio to the callback.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * 从按下到抬起跟踪同一个指针: 把轨迹画进路径, 并收集按尺寸归一化后的坐标.
 *
 * @param [referenceSize] 与区域宽度相除, 得到交给回调的比例值
 * @param [path] 轨迹路径
 * @param [points] 归一化后的轨迹点
 * @param [drawingState] 是否正在拖动
 * @param [positionState] 当前指针位置
 * @param [revisionState] 路径变化计数
 * @param [onStrokeFinished] 抬起后接收轨迹点和比例值的回调
 */
class AttenuationStrokeCoroutine(
    private val referenceSize: Float,
    private val path: Path,
    private val points: MutableList<ColorValue>,
    private val drawingState: ColorflowEntity,
    private val positionState: ColorflowEntity,
    private val revisionState: FloatState,
    private val onStrokeFinished: State<*>,
) {
    /**
     * Last seen change of the tracked pointer. Its id picks that pointer out of every later event,
     * so it is set before the loop starts.
     */
    private var current: Accumulator? = null
    private var width: Float = 0f
    private var height: Float = 0f
    private var ratio: Float = 0f

    /**
     * 伴生对象.
     */
    companion object {
        /**
         * 把打包坐标的 x 和 y 分别除以给定的宽和高.
         *
         * @param [maxX] 目标宽度
         * @param [maxY] 目标高度
         * @param [packedOffset] 打包的坐标 (高 32 位为 x, 低 32 位为 y)
         * @return 归一化后的打包坐标
         */
        @JvmStatic
        fun normalize(maxX: Float, maxY: Float, packedOffset: Long): Long {
            // Unpacks x from the high 32 bits and y from the low 32 bits, divides each, and
            // repacks them. For example, x 540 and y 960 on a 1080 by 1920 area give 0.5 and 0.5,
            // while a zero size yields Infinity or NaN.
            val f0 = Float.fromBits((packedOffset shr 32).toInt()) / maxX
            val f1 = Float.fromBits((packedOffset and 0xFFFFFFFFL).toInt()) / maxY
            return (f0.toRawBits().toLong() shl 32) or
                (f1.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }

    /**
     * 挂起直到指针抬起.
     *
     * @param [scope] Pointer 事件作用域
     */
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        width = scope.size.width.toFloat()
        height = scope.size.height.toFloat()
        // For example, a referenceSize of 100 on a 400-pixel-wide area gives a ratio of 0.25.
        ratio = referenceSize / width
        val down: PointerInputChange = GestureWaits.awaitDown(scope)

        // 开始拖动
        drawingState.value = true
        val sourcePosition: Long = down.position
        positionState.value = ColorValue(sourcePosition)

        // 从按下位置开始新路径
        path.reset()
        path.moveTo(
            Float.fromBits((sourcePosition shr 32).toInt()),
            Float.fromBits((sourcePosition and 0xFFFFFFFFL).toInt()),
        )
        // revisionState must be a CounterState or this cast throws. The count goes up once per
        // path change, including both resets.
        val counter = revisionState as CounterState
        counter.setCount(counter.getCount() + 1)

        // 清空集合
        points.clear()
        // The press position is the first point, so a stroke without movement still delivers one
        // point to the callback.
        val mappedPosition: Long = normalize(
            width,
            height,
            sourcePosition,
        )
        points.add(ColorValue(mappedPosition))
        down.consume()
        current = Accumulator()
        current!!.value = down

        while (true) {
            // 等待事件
            val event = scope.awaitPointerEvent()

            // 找到正在跟踪的指针
            val pointer: PointerInputChange? = event.changes.firstOrNull {
                PointerHelper.sameId(it.id, (current!!.value as PointerInputChange).id)
            }

            // 指针消失或已抬起
            if (pointer == null || !pointer.pressed) {
                // A lifted or missing tracked pointer ends the stroke, and no other pointer takes
                // over.
                break
            }

            // 位置没有变化
            if (ChannelSenderKt.synthesize(pointer, false) == 0L) {
                current!!.value = pointer
                continue
            }

            // 把新位置接到路径上
            val engineOffset: Long = pointer.position
            IndexBinder.bind(engineOffset, positionState)
            path.lineTo(
                Float.fromBits((engineOffset shr 32).toInt()),
                Float.fromBits((engineOffset and 0xFFFFFFFFL).toInt()),
            )
            CounterStates.add(counter, 1)
            val offsetCalibration: Long = normalize(
                width,
                height,
                engineOffset,
            )

            points.add(ColorValue(offsetCalibration))
            pointer.consume()
            current!!.value = pointer
        }

        // 结束拖动
        drawingState.value = false
        positionState.value = null
        path.reset()
        counter.setCount(counter.getCount() + 1)

        // 把收集到的轨迹交给回调
        if (!points.isEmpty()) {
            // Anything stored in onStrokeFinished that is not a two-argument function makes this
            // cast throw.
            @Suppress("UNCHECKED_CAST")
            (onStrokeFinished.value as (List<ColorValue>, Float) -> Unit).invoke(ListOps.toList(points), ratio)
        }
    }
}
