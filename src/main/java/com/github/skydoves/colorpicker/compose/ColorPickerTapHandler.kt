/*
 * Turns taps on a color picker into color selections. Each tap asks the controller to select the
 * color at the tap position, and listeners are notified of a user change in tap mode only when
 * that returns true. Afterwards the finishing callback always receives the controller's current
 * color in tap mode.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.AwaitChanges
import com.evrimex.colors.oppo.engine.PickMode
import com.evrimex.colors.oppo.engine.PickedColor
import com.evrimex.colors.oppo.engine.PickerController
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.UnitValue

/**
 * A tap handler to interact with a color picker.
 */
internal class ColorPickerTapHandler(
    private val controller: PickerController,
    private val onColorPickingFinished: UnaryFunction<PickedColor, UnitValue>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        AwaitChanges.detectTaps(
            this,
            onTap = { pos: Offset ->
                if (controller.selectAt(pos.anamorphic)) {
                    controller.notifyChanged(fromUser = true, colorPickerMode = PickMode.Tap)
                }
                onColorPickingFinished(controller.currentColor(PickMode.Tap))
            }
        )
    }
}
