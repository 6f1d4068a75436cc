/*
 * Gives the motion layer of the viewport pointer handling for six tools only: animate, anchor,
 * freeze, unfreeze, geometry and remove. When screenNode is not blocked and activeTool is one of
 * these, the stream goes to a CinemagraphTouchHandler built from the tool, the freeze flag, the
 * view model and uiState. For any other tool, or a blocked node, invoke returns without collecting
 * input.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.viewport

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.CinemagraphTouchHandler
import com.evrimex.colors.oppo.engine.EditTool
import com.evrimex.colors.oppo.engine.ScreenNode
import com.evrimex.colors.oppo.engine.collectPointer
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel

internal class ViewportMotionLayerHandler(
    private val screenNode: ScreenNode,
    private val activeTool: EditTool,
    private val isFreezeToolActive: Boolean,
    private val viewModel: CinemagraphViewModel,
    private val uiState: CinemagraphUiState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (!screenNode.isBlocked) {
            // activeTool, isFreezeToolActive and uiState are fixed constructor values. A change of
            // tool or state takes effect here only through a new handler instance.
            val motionTools = listOf(
                EditTool.ANIMATE,
                EditTool.ANCHOR,
                EditTool.FREEZE,
                EditTool.UNFREEZE,
                EditTool.GEOMETRY,
                EditTool.REMOVE
            )
            // For example, with activeTool set to any tool outside this list, the layer stays
            // passive and other layers are left to handle touches.
            if (motionTools.contains(activeTool)) {
                collectPointer(
                    CinemagraphTouchHandler(
                        isFreezeToolActive = isFreezeToolActive,
                        viewModel = viewModel,
                        activeTool = activeTool,
                        uiState = uiState
                    )
                )
            }
        }
    }
}
