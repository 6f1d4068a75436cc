/*
 * Applies pinch-zoom and pan gestures by snapping three animatables to new values without
 * animating. Each gesture event launches two coroutines. One multiplies the scale by the zoom
 * factor. The other adds the pan delta and then replaces both pan values with what
 * validateAndConstrainPan returns for the current pan and scale.
 */
package renrevik.ui.image.tyndall.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.ProjectionMapper
import com.evrimex.colors.oppo.engine.forEachTransformGesture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import renrevik.ui.image.tyndall.mask.EraseToolMode

private class TyndallCanvasPanZoomHandler(
    private val eraseToolMode: EraseToolMode,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    private val coroutineScope: CoroutineScope,
    private val panXAnimatable: Animatable<Float, AnimationVector1D>,
    private val panYAnimatable: Animatable<Float, AnimationVector1D>,
    private val transform: ProjectionMapper
) : PointerInputEventHandler {

    /**
     * eraseToolMode is read once, when the handler starts, so this instance never detects gestures
     * while a mode other than NONE was set.
     */
    override suspend fun PointerInputScope.invoke() {
        // Pan and zoom are only handled while no erase tool is active
        if (eraseToolMode != EraseToolMode.NONE) return
        forEachTransformGesture { pan, zoom ->
            coroutineScope.launch {
                // Zoom is a multiplicative factor: a scale of 2.0 with a zoom of 1.1 becomes 2.2,
                // and a zoom of 1 leaves it unchanged.
                scaleAnimatable.snapTo(scaleAnimatable.value * zoom)
            }
            coroutineScope.launch {
                // The raw pan is applied first; for example, a pan X of 10 with a delta of 5
                // becomes 15, and is then snapped to whatever the constraint returns.
                panXAnimatable.snapTo(panXAnimatable.value + pan.x)
                panYAnimatable.snapTo(panYAnimatable.value + pan.y)
                transform.validateAndConstrainPan(
                    panXAnimatable.value,
                    panYAnimatable.value,
                    scaleAnimatable.value
                ).let { (panX, panY) ->
                    panXAnimatable.snapTo(panX)
                    panYAnimatable.snapTo(panY)
                }
            }
        }
    }
}
