package renrevik.ui.image.clone.ui.components

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

/**
 * SurfaceTextureListener for the TextureView used by ImageClone.
 *
 * Handles surface lifecycle callbacks by notifying the provided callbacks:
 * [onSetSurface] is invoked with a new [Surface] when the texture becomes
 * available or changes size, and with null when it is destroyed.
 * [onRequestRender] is invoked after the surface becomes available or its size
 * changes, so the caller can trigger a new render pass.
 */
class ImageCloneSurfaceTextureListener(
    private val onSetSurface: (Surface?) -> Unit,
    private val onRequestRender: () -> Unit,
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // A new Surface wraps the texture on every callback. The caller receives each one and owns
        // it from then on.
        onSetSurface(Surface(surfaceTexture))
        onRequestRender()
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        onSetSurface(Surface(surfaceTexture))
        onRequestRender()
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture, so nothing may render to it
     * after this call.
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        onSetSurface(null)
        return true
    }

    /**
     * Per-frame updates need no handling here.
     */
    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
    }
}
