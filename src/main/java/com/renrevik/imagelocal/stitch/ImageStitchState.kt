/*
 * Holds the flags a stitch screen reads and saves the stitched result. saveImage runs on an IO
 * scope that exists only between onRemembered and forget or abandon. It asks the StitchInterface
 * set through setStitchState for a bitmap, saves it with downloadImage and exposes the returned
 * Uri.
 */
package com.renrevik.imagelocal.stitch

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asAndroidBitmap
import com.renrevik.imagebasic.extension.downloadImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ImageStitchState(
    private val context: Context
): RememberObserver {

    private var rememberScope: CoroutineScope? = null
    private var stitchInterface: StitchInterface? = null

    var downloaded: Boolean by mutableStateOf(false)
    var processing: Boolean by mutableStateOf(false)
    var orientation: Orientation by mutableStateOf(Orientation.Horizontal)
    var stitchImageUri: Uri? by mutableStateOf(null)

    fun setStitchState(state: StitchInterface) {
        stitchInterface = state
    }

    fun saveImage() {
        // With no scope, which means the state is not remembered, this call does nothing.
        rememberScope?.launch {
            downloaded = false
            processing = true
            // If there is no interface or no image, only processing is reset and downloaded stays
            // false.
            stitchInterface?.obtainStitchImage()?.let {
                stitchImageUri = context.downloadImage(it.asAndroidBitmap())

                processing = false
                downloaded = true
            }
            processing = false
        }
    }

    override fun onRemembered() {
        if (rememberScope != null) return
        rememberScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    override fun onAbandoned() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onForgotten() {
        rememberScope?.cancel()
        rememberScope = null
    }

}
