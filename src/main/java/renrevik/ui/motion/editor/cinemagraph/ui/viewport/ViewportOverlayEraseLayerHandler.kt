/*
 * Sets up pointer input for the overlay erase layer of the viewport. When invoked and screenNode
 * is not blocked, the stream goes to a CinemagraphOverlayDrawer built from uiState, the view
 * model, the active tool, the node and the brushPosition setter. The node is checked once here and
 * is also handed on to the drawer.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.viewport

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.CinemagraphOverlayDrawer
import com.evrimex.colors.oppo.engine.EditTool
import com.evrimex.colors.oppo.engine.ScreenNode
import com.evrimex.colors.oppo.engine.ValueSetter
import com.evrimex.colors.oppo.engine.collectPointer
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel

internal class ViewportOverlayEraseLayerHandler(
    private val screenNode: ScreenNode,
    private val uiState: CinemagraphUiState,
    private val viewModel: CinemagraphViewModel,
    private val activeTool: EditTool,
    private val brushPosition: ValueSetter<Offset?>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // A blocked node means invoke returns at once, so no drawing input is collected for this
        // run.
        if (!screenNode.isBlocked) {
            // brushPosition is a setter shared with the caller, so any brush position written
            // through it is visible to the code that created this handler.
            collectPointer(
                CinemagraphOverlayDrawer(
                    uiState = uiState,
                    viewModel = viewModel,
                    activeTool = activeTool,
                    screenNode = screenNode,
                    brushPosition = brushPosition
                )
            )
        }
    }
}
