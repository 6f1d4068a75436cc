package com.renrevik.imagelocal.camera

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

/**
 * The camera the camera page shoots with. Lenses are CameraSelector.LENS_FACING_* values.
 */
interface CameraDevice {

    /** Whether the device has a lens facing this way. */
    suspend fun hasLens(lensFacing: Int): Boolean

    /** Shows what the lens sees and makes it the lens the next photo is taken with. */
    @Composable
    fun Viewfinder(lensFacing: Int, modifier: Modifier)

    /** Takes one photo with the lens of the viewfinder, upright. */
    suspend fun takePhoto(): Bitmap
}

/**
 * The camera for the page; null means the phone's own camera through CameraX. Start or test code
 * may hand in another.
 */
val LocalCameraDevice = staticCompositionLocalOf<CameraDevice?> { null }
