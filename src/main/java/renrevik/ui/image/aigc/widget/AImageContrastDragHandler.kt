/*
 * Handles pointer input for the image contrast widget, and only when a target exists. It waits for
 * pointer changes and binds a DragFactor into the host scope. The DragFactor is built from the
 * haptic feedback, the horizontal offset source and the minimum offset source.
 */
package renrevik.ui.image.aigc.widget

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.DragFactor
import com.evrimex.colors.oppo.engine.IntegerValueSource
import com.evrimex.colors.oppo.engine.PacketScope
import com.evrimex.colors.oppo.engine.PointerAwaiter
import com.evrimex.colors.oppo.engine.bind

internal class AImageContrastDragHandler(
    private val hasTarget: Boolean,
    private val hostScope: PacketScope,
    private val hapticFeedback: HapticFeedback,
    private val offsetX: IntegerValueSource,
    private val minOffset: IntegerValueSource
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // hasTarget 为 false 时不处理手势
        if (hasTarget) {
            // Each run of this lambda builds a fresh DragFactor, so the handler itself keeps no
            // drag state beyond its constructor values.
            PointerAwaiter.awaitChanges(this, {
                hostScope.bind(
                    block = DragFactor(hapticFeedback, offsetX, minOffset, null, 0)
                )
            })
        }
    }
}
