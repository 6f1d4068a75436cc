/*
 * Implements CameraDevice with CameraX. One Preview and one ImageCapture live as long as the
 * object. Both are bound to the composition's lifecycle owner each time the viewfinder's lens or
 * owner changes, and unbound when the viewfinder leaves. The viewfinder's TextureView feeds the
 * preview through PreviewSurface, and takePhoto suspends on ImageCapture's callback and turns the
 * frame upright. rememberCameraDevice prefers a device provided through LocalCameraDevice.
 */
package com.renrevik.imagelocal.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The phone's camera through CameraX: a preview drawn into a TextureView and one ImageCapture.
 */
class CameraXDevice(private val context: Context) : CameraDevice {

    /**
     * Shared across rebinds, so a lens switch reuses the same preview and capture.
     */
    private val preview = Preview.Builder().build()
    /**
     * Favours capture speed over image quality.
     */
    private val imageCapture = ImageCapture.Builder()
        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        .build()
    /**
     * Stored after a bind so disposal can unbind without awaiting the provider; null while nothing
     * is bound by this device.
     */
    private var boundProvider: ProcessCameraProvider? = null

    /**
     * awaitInstance suspends until the process-wide camera provider is ready.
     */
    override suspend fun hasLens(lensFacing: Int): Boolean =
        ProcessCameraProvider.awaitInstance(context).hasCamera(selectorOf(lensFacing))

    @Composable
    override fun Viewfinder(lensFacing: Int, modifier: Modifier) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // The listener is attached once when the view is created; the preview gets a surface only
        // after the TextureView has one.
        AndroidView(
            factory = { TextureView(it).apply { surfaceTextureListener = PreviewSurface() } },
            modifier = modifier
        )
        // Reruns when the lens or the lifecycle owner changes; unbindAll first releases the use
        // cases from the previous camera so the same two can be bound to the new one.
        LaunchedEffect(lensFacing, lifecycleOwner) {
            val provider = ProcessCameraProvider.awaitInstance(context)
            provider.unbindAll()
            provider.bindToLifecycle(lifecycleOwner, selectorOf(lensFacing), preview, imageCapture)
            boundProvider = provider
        }
        // Leaving the page frees the camera even while the activity lives on.
        DisposableEffect(Unit) {
            onDispose {
                // Uses the stored provider because onDispose cannot suspend to await it.
                boundProvider?.unbindAll()
                boundProvider = null
            }
        }
    }

    /**
     * Callbacks run on the main executor; a capture error resumes with the ImageCaptureException,
     * so takePhoto throws it.
     */
    override suspend fun takePhoto(): Bitmap = suspendCancellableCoroutine { continuation ->
        imageCapture.takePicture(
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    // Read before use closes the ImageProxy.
                    val rotation = image.imageInfo.rotationDegrees
                    val bitmap = image.use { it.toBitmap() }
                    // Example: rotationDegrees 90 on a 4000x3000 frame gives a 3000x4000 upright
                    // bitmap; 0 returns the frame as it is.
                    continuation.resume(
                        if (rotation == 0) bitmap
                        else Bitmap.createBitmap(
                            bitmap, 0, 0, bitmap.width, bitmap.height,
                            Matrix().apply { postRotate(rotation.toFloat()) }, true
                        )
                    )
                }

                override fun onError(exception: ImageCaptureException) {
                    continuation.resumeWithException(exception)
                }
            }
        )
    }

    private fun selectorOf(lensFacing: Int) =
        CameraSelector.Builder().requireLensFacing(lensFacing).build()

    // Hands the TextureView's surface to the preview once the view has one, sized as the camera asks.
    private inner class PreviewSurface : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            // The texture buffer is sized to the resolution the camera requests, not to the view's
            // width and height.
            preview.setSurfaceProvider(ContextCompat.getMainExecutor(context)) { request ->
                texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
                val surface = Surface(texture)
                // The Surface is released once CameraX reports it is done with it.
                request.provideSurface(surface, ContextCompat.getMainExecutor(context)) { surface.release() }
            }
        }

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit

        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
            // Detaching the provider stops frames going to the destroyed texture; returning true
            // lets the TextureView release the SurfaceTexture itself.
            preview.setSurfaceProvider(null)
            return true
        }

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
    }
}

@Composable
fun rememberCameraDevice(): CameraDevice {
    val context = LocalContext.current
    // A provided device wins; otherwise one CameraXDevice per context is kept across
    // recompositions.
    return LocalCameraDevice.current ?: remember(context) { CameraXDevice(context) }
}
