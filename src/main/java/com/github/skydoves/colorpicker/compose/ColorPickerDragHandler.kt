/*
 * Turns drag gestures on a color picker into color selections. Drag start calls onStart. Each move
 * asks the controller to select the color under the pointer, and only when that returns true are
 * listeners notified of a user change in drag mode. Ending and cancelling a drag take the same two
 * steps: onFinish first, then the finishing callback with the controller's current color in drag
 * mode.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.Action
import com.evrimex.colors.oppo.engine.DragGestures
import com.evrimex.colors.oppo.engine.PickMode
import com.evrimex.colors.oppo.engine.PickedColor
import com.evrimex.colors.oppo.engine.PickerController
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.UnitValue

/**
 * A drag handler to interact with a color picker.
 */
internal class ColorPickerDragHandler(
    private val onStart: Action<UnitValue>,
    private val onFinish: Action<UnitValue>,
    private val onColorPickingFinished: UnaryFunction<PickedColor, UnitValue>,
    private val controller: PickerController
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        DragGestures.detectDrags(
            this,
            onDragStart = { onStart() },
            onDragEnd = {
                onFinish()
                onColorPickingFinished.invoke(controller.currentColor(PickMode.Drag))
            },
            onDragCancel = {
                onFinish()
                onColorPickingFinished.invoke(controller.currentColor(PickMode.Drag))
            },
            onDrag = { change: PointerInputChange, _: Offset ->
                if (controller.selectAt(change.position)) {
                    // If selectAt returns false, no change is sent for that move, but the drag
                    // keeps going.
                    controller.notifyChanged(fromUser = true, colorPickerMode = PickMode.Drag)
                }
            }
        )
    }
}
