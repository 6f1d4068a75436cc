/*
 * Connects wrinkle-overlay brush input to an AttenuationStrokeCoroutine stroke routine. The
 * routine gets the brush size, a Path and point list for the stroke, and touch and version states.
 * The paint callback arrives as a State, so the routine reads whichever callback is current rather
 * than one captured when the handler was built.
 */
package renrevik.ui.image.beauty.ui.beauty.widgets

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.AttenuationStrokeCoroutine
import com.evrimex.colors.oppo.engine.anamorphicCodec

// ─── Оверлей морщин ──────────────────────────────────────────────────────────

internal class WrinkleOverlayPointerHandler(
    private val brushSizePx: Float,
    private val currentPath: Path,
    private val collectedPoints: List<Offset>,
    private val isTouchingDelegate: MutableState<Boolean>,
    private val currentTouchPxDelegate: MutableState<Offset>,
    private val pathVersionDelegate: MutableIntState,
    private val currentOnPathPaintDelegate: State<(List<Offset>, Float) -> Unit>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // pathVersionDelegate travels with the mutable Path because Compose does not observe
        // changes to a Path object by itself.
        anamorphicCodec(
            AttenuationStrokeCoroutine(
                brushSizePx,
                currentPath,
                collectedPoints,
                isTouchingDelegate,
                currentTouchPxDelegate,
                pathVersionDelegate,
                currentOnPathPaintDelegate,
                null
            )
        )
    }
}
