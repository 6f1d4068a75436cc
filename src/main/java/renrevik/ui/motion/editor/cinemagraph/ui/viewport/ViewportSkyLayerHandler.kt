/*
 * Sets up pointer input for the sky layer of the viewport. When invoked and screenNode is not
 * blocked, the stream goes to a SkyDrawingCoroutine. That coroutine receives uiState, the view
 * model, the active tool, canvasSize, the node and the brushPosition setter. It differs from the
 * overlay erase handler only in the coroutine type and the extra canvasSize argument.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.viewport

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.EditTool
import com.evrimex.colors.oppo.engine.ScreenNode
import com.evrimex.colors.oppo.engine.SkyDrawingCoroutine
import com.evrimex.colors.oppo.engine.ValueSetter
import com.evrimex.colors.oppo.engine.collectPointer
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel

internal class ViewportSkyLayerHandler(
    private val screenNode: ScreenNode,
    private val uiState: CinemagraphUiState,
    private val viewModel: CinemagraphViewModel,
    private val activeTool: EditTool,
    private val canvasSize: Long,
    private val brushPosition: ValueSetter<Offset?>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The check is made once per invocation. If the node is blocked, invoke returns and this
        // layer collects no input for that run.
        if (!screenNode.isBlocked) {
            // canvasSize is passed through as the Long it was given, unchanged, and all other
            // values are forwarded as received.
            collectPointer(
                SkyDrawingCoroutine(
                    uiState = uiState,
                    viewModel = viewModel,
                    activeTool = activeTool,
                    canvasSize = canvasSize,
                    screenNode = screenNode,
                    brushPosition = brushPosition
                )
            )
        }
    }
}
