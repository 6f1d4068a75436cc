/*
 * Pointer input handler that, when invoked in a pointer input scope, runs FlowCollector2 over a
 * DrawingTransformBlock built from the given brush listener, and keeps no state of its own.
 */
package renrevik.feature.image.basic.gesture

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.BrushListener
import com.evrimex.colors.oppo.engine.DrawingTransformBlock
import com.evrimex.colors.oppo.engine.FlowCollector2

internal class DetectDrawingTransformationHandler(private val cleanerTransform: BrushListener) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        FlowCollector2(DrawingTransformBlock(cleanerTransform, null))
    }
}
