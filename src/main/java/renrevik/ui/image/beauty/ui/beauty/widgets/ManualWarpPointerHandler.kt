/*
 * Connects manual warp and restore pointer input to a WarpPointCoroutine routine built from the
 * brush size, the current mode and callbacks for fast, recovery and classic warps. The touch-state
 * MutableStates are passed to the routine, so anything it writes into them is visible to
 * composables that read the same state.
 */
package renrevik.ui.image.beauty.ui.beauty.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.WarpPointCoroutine
import com.evrimex.colors.oppo.engine.anamorphicCodec
import renrevik.ui.image.beauty.ui.beauty.model.BeautyManualWarpMode

// ─── Ручная деформация / восстановление ──────────────────────────────────────

internal class ManualWarpPointerHandler(
    private val brushSizePx: Float,
    private val currentMode: BeautyManualWarpMode,
    private val onFastWarp: (Offset, Offset, Float) -> Unit,
    private val onRecoverWarp: (Offset, Float) -> Unit,
    private val isTouchingDelegate: MutableState<Boolean>,
    private val startTouchPxDelegate: MutableState<Offset>,
    private val currentTouchPxDelegate: MutableState<Offset>,
    private val onClassicWarp: (Offset, Offset, Float) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The handler adds no logic of its own. The arguments must follow WarpPointCoroutine's
        // parameter order, and the routine runs within this PointerInputScope.
        anamorphicCodec(
            WarpPointCoroutine(
                brushSizePx,
                currentMode,
                onFastWarp,
                onRecoverWarp,
                isTouchingDelegate,
                startTouchPxDelegate,
                currentTouchPxDelegate,
                onClassicWarp,
                null
            )
        )
    }
}
