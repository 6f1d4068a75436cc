/*
 * Packs several unrelated callbacks into one function object. A constructor fills five untyped
 * slots and a flag, and invoke casts the slots back according to kind. Kind 0 runs start, update
 * and end for a wrinkle press; 1 submits text with haptics; 2 sets graphics layer scale, alpha and
 * origin; 3 applies a horizontal drag to a progress value; any other kind finishes a handle drag.
 * Every branch returns Unit.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType

// 根据 kind 执行不同的回调逻辑
class LayerAction(
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Byte,
) : (Any?) -> Any {

    /**
     * Builds kind 0. The slots are reordered so that onEnd lands in second and onUpdate in third,
     * matching the casts in invoke.
     */
    constructor(
        onStart: () -> Any?,
        onUpdate: (Any?) -> Any?,
        wrinkle: BeautyProcessType.Wrinkle,
        isPress: Boolean,
        onEnd: () -> Any?,
    ) : this(isPress, onStart, onEnd, onUpdate, wrinkle, 0)

    /**
     * Builds kind 4, which invoke handles in its else branch.
     */
    constructor(
        start: OffsetHolder,
        controller: HandleDragController,
        isStartHandle: Boolean,
        handle: DragHandle,
        total: OffsetHolder,
    ) : this(isStartHandle, start, controller, handle, total, 4)

    /**
     * Builds kind 2, with origin in the first slot and visibility in the second.
     */
    constructor(
        animated: Boolean,
        visibility: VisibilityState,
        origin: () -> TransformOrigin,
        scale: State<Float>,
        alpha: State<Float>,
    ) : this(animated, origin, visibility, scale, alpha, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind.toInt()) {
            0 -> {
                val onStart = first as () -> Any?
                val onUpdate = third as (Any?) -> Any?
                val wrinkle = fourth as BeautyProcessType.Wrinkle
                val onEnd = second as () -> Any?
                onStart()
                onUpdate(wrinkle.copy(isPress = flag, mask = null))
                onEnd()
            }
            // Kind 1 has no secondary constructor, so it must be built with the primary one. It
            // does nothing when flag is false.
            1 -> {
                val haptic = first as HapticFeedback
                val keyboard = second as SoftwareKeyboardController?
                val onSubmit = third as (Any?) -> Any?
                val text = fourth as String
                if (flag) {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    keyboard?.hide()
                    onSubmit(text)
                }
            }
            2 -> {
                val visible = (second as VisibilityState).visible
                val origin = first as () -> TransformOrigin
                val scale = third as State<Float>
                val alpha = fourth as State<Float>
                val scope = p1 as GraphicsLayerScope
                // When flag is false, the external scale and alpha states are used directly. When
                // flag is true, fixed values follow visibility: scale 1.0 and alpha 1 when
                // visible, scale 0.8 and alpha 0 when hidden.
                scope.scaleX = if (!flag) scale.value else if (visible.value) 1.0f else 0.8f
                scope.scaleY = if (!flag) scale.value else if (visible.value) 1.0f else 0.8f
                scope.alpha = if (!flag) alpha.value else if (!visible.value) 0.0f else 1.0f
                scope.transformOrigin = origin()
            }
            3 -> {
                val progress = first as Ref.FloatRef
                val state = second as State<Float>
                val scope = third as CoroutineScope
                val animatable = fourth as Animatable<Float, AnimationVector1D>
                // Flag picks the drag direction. With flag false, a 10 px rightward move gives a
                // delta of -10.
                val delta = (p1 as PointerInputChange).positionChange().x * (if (flag) 1.0f else -1.0f)
                val current = state.value
                var next = 0.0f
                // At state 0, progress becomes progress plus delta only if that sum is not
                // positive, otherwise 0. At state 1, it becomes the sum if that is not below 1,
                // otherwise 1. Any other state value sets progress to 0. For example, state 0 with
                // progress -0.2 and delta 0.5 gives a sum of 0.3, so progress becomes 0.
                if (current == 0.0f) {
                    val sum = progress.element + delta
                    if (!(sum > 0.0f)) {
                        next = sum
                    }
                } else if (current == 1.0f) {
                    val sum = progress.element + delta
                    next = if (!(sum < 1.0f)) sum else 1.0f
                }
                progress.element = next
                // The snap runs in a launched coroutine because snapTo suspends and invoke does
                // not.
                scope.launch {
                    animatable.snapTo(progress.element)
                }
            }
            else -> {
                val start = first as OffsetHolder
                val controller = second as HandleDragController
                val handle = third as DragHandle
                val total = fourth as OffsetHolder
                // The adjusted handle position is stored in start and pushed to the controller.
                // The drag total and last drag index are then cleared.
                start.offset = PositionAdjuster.adjust(controller.handlePosition(flag))
                controller.updateHandle(handle, start.offset)
                total.offset = Offset.Zero
                controller.lastDragIndex = -1
            }
        }
        return Unit
    }
}
