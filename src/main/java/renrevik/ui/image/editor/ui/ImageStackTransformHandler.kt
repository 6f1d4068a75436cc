/*
 * Delivers transform gestures on the image stack to onTransform through a GestureBlock awaited by
 * awaitPointer. The block's first argument is null.
 */
package renrevik.ui.image.editor.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.GestureBlock
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.awaitPointer

private class ImageStackTransformHandler(private val onTransform: Function3<Float, Float, Offset, Unit>) :
    PointerInputEventHandler {


    override suspend fun PointerInputScope.invoke() = awaitPointer(
        GestureBlock(null, transformCallback(onTransform)),
    )


    companion object {

        // Drops the centroid and reorders the rest so onTransform receives zoom, rotation and pan,
        // in that order.
        fun transformCallback(transform: Function3<Float, Float, Offset, Unit>): (Offset, Offset, Float, Float) -> Unit {
            return { centroid: Offset, pan: Offset, zoom: Float, rotation: Float ->
                transform(zoom, rotation, pan)
            }
        }
    }
}
