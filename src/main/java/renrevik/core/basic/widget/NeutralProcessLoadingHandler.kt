package renrevik.core.basic.widget

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.detectTaps

/**
 * This is a stateless object, so one instance serves every place it is used.
 */
internal object NeutralProcessLoadingHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Taps are detected and ignored.
        detectTaps(
            onTap = {},
        )
    }
}
