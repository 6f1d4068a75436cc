/*
 * Sets up pointer input for the elements layer of the viewport. When invoked and screenNode is not
 * blocked, the pointer stream goes to an ElementSelectionTracker. The tracker receives the
 * elements state and renderer holders, the view model, the dragging flag and four drag properties
 * for x, y, scale and rotation. Unlike the dispersion handler, this one also passes screenNode on,
 * so the tracker gets the same node whose isBlocked value was checked here.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.viewport

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.ElementSelectionTracker
import com.evrimex.colors.oppo.engine.FloatProperty
import com.evrimex.colors.oppo.engine.ScreenNode
import com.evrimex.colors.oppo.engine.ValueHolder
import com.evrimex.colors.oppo.engine.ValueSetter
import com.evrimex.colors.oppo.engine.collectPointer
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState
import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel

internal class ViewportElementsLayerHandler(
    private val screenNode: ScreenNode,
    private val latestElementsState: ValueHolder<ElementsState>,
    private val viewModel: CinemagraphViewModel,
    private val latestRenderer: ValueHolder<NativeCinemagraphRenderer?>,
    private val isDragging: ValueSetter<Boolean>,
    private val dragX: FloatProperty,
    private val dragY: FloatProperty,
    private val dragScale: FloatProperty,
    private val dragRot: FloatProperty
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // isBlocked is read once when invoked. If it is true, invoke returns at once and this
        // layer does not collect pointer input.
        if (!screenNode.isBlocked) {
            // Every argument is forwarded unchanged. The drag properties and the isDragging setter
            // are shared with whoever built this handler, so writes made through them reach that
            // owner.
            collectPointer(
                ElementSelectionTracker(
                    latestElementsState = latestElementsState,
                    screenNode = screenNode,
                    viewModel = viewModel,
                    latestRenderer = latestRenderer,
                    isDragging = isDragging,
                    dragX = dragX,
                    dragY = dragY,
                    dragScale = dragScale,
                    dragRot = dragRot
                )
            )
        }
    }
}
