// Stand-in for the phone's camera (a device, which Robolectric and CI machines do not have).
// It is handed to the camera page through LocalCameraDevice by test or start code; main code never
// names it. Each lens "sees" its own colour: a photo is a width x height frame shading from that
// colour at the top to black at the bottom.
package com.renrevik.stubs.camera

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.renrevik.imagelocal.camera.CameraDevice

class StubCameraDevice(
    private val width: Int,
    private val height: Int,
    /** Lens facing (CameraSelector.LENS_FACING_*) to the ARGB colour that lens sees. */
    private val lensColors: Map<Int, Int>
) : CameraDevice {

    /** The lens the viewfinder shows, so the next photo's lens. */
    var boundLens: Int? = null
        private set

    override suspend fun hasLens(lensFacing: Int): Boolean = lensFacing in lensColors

    @Composable
    override fun Viewfinder(lensFacing: Int, modifier: Modifier) {
        SideEffect { boundLens = lensFacing }
        Box(
            modifier
                .background(Color(lensColors.getValue(lensFacing)))
                .semantics { contentDescription = "Viewfinder $lensFacing" }
        )
    }

    override suspend fun takePhoto(): Bitmap {
        val color = lensColors.getValue(checkNotNull(boundLens) { "No lens bound" })
        val pixels = IntArray(width * height) { i ->
            val shade = 1f - (i / width).toFloat() / height
            val r = ((color shr 16 and 0xFF) * shade).toInt()
            val g = ((color shr 8 and 0xFF) * shade).toInt()
            val b = ((color and 0xFF) * shade).toInt()
            (0xFF shl 24) or (r shl 16) or (g shl 8) or b
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
    }
}
