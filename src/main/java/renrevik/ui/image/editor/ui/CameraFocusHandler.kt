/*
 * Handles taps on the camera preview. A double tap flips the controller's focus mode. A single tap
 * stores the tapped point, marks focusing active on the view model and launches a FocusPipeline
 * for that point. The pipeline is given a callback that clears the flag with onFocus(false).
 */
package renrevik.ui.image.editor.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.CameraController
import com.evrimex.colors.oppo.engine.FocusMode
import com.evrimex.colors.oppo.engine.FocusPipeline
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.awaitBlock
import kotlinx.coroutines.launch
import renrevik.ui.image.editor.camera.viewmodel.CameraViewModel

private class CameraFocusHandler(
    private val cameraController: CameraController,
    private val viewModel: CameraViewModel,
    private val focusOffsetDelegate: MutableState<Offset>
) : PointerInputEventHandler {


    override suspend fun PointerInputScope.invoke() = awaitBlock(
        onDoubleTap = { _: Offset -> cameraController.focusMode.let { it.value = if (it.value == FocusMode.Auto) FocusMode.Manual else FocusMode.Auto } },
        onTap = focusTapCallback(viewModel, cameraController, focusOffsetDelegate),
    )


    companion object {


        fun focusTapCallback(
            model: CameraViewModel,
            processor: CameraController,
            focusOffset: MutableState<Offset>
        ): (Offset) -> Unit {
            return { offset: Offset ->
                focusOffset.value = offset
                model.onFocus(true)
                val packed = offset.packed
                val onFocusDone = { model.onFocus(false) }
                // When focusDetector is null, nothing is launched. Otherwise the pipeline runs as
                // a coroutine in that scope.
                processor.focusDetector?.apply {
                    launch(block = FocusPipeline(processor, packed, onFocusDone, null, 0))
                }
            }
        }
    }
}
