/*
 * Sets up pointer input for the dispersion layer of the viewport. When invoked it reads
 * screenNode.isBlocked once. If the node is not blocked, it gives the pointer stream to a
 * DispersionGestureCoroutine built from the view model, the holders for the latest effects state
 * and renderer, the dragging flag and the two anchor properties. The handler keeps no state of its
 * own; it only forwards the references it was constructed with.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.viewport

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.DispersionGestureCoroutine
import com.evrimex.colors.oppo.engine.FloatProperty
import com.evrimex.colors.oppo.engine.ScreenNode
import com.evrimex.colors.oppo.engine.ValueHolder
import com.evrimex.colors.oppo.engine.ValueSetter
import com.evrimex.colors.oppo.engine.collectPointer
import renrevik.ui.motion.editor.cinemagraph.domain.model.EffectsState
import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel

internal class ViewportDispersionLayerHandler(
    private val screenNode: ScreenNode,
    private val viewModel: CinemagraphViewModel,
    private val latestEffectsState: ValueHolder<EffectsState>,
    private val latestRenderer: ValueHolder<NativeCinemagraphRenderer?>,
    private val isDraggingDispersion: ValueSetter<Boolean>,
    private val localAnchorX: FloatProperty,
    private val localAnchorY: FloatProperty
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The check is made once per invocation, not per event. A node blocked at that moment
        // means this layer collects no pointer input for that run.
        if (!screenNode.isBlocked) {
            // The state and renderer are passed as holders rather than read here, so no value is
            // captured by this handler.
            collectPointer(
                DispersionGestureCoroutine(
                    viewModel = viewModel,
                    latestEffectsState = latestEffectsState,
                    latestRenderer = latestRenderer,
                    isDraggingDispersion = isDraggingDispersion,
                    localAnchorX = localAnchorX,
                    localAnchorY = localAnchorY
                )
            )
        }
    }
}
