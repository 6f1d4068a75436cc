/*
 * Declares the JNI entry points of the raw_decoder library. The library loads on first use of this
 * object, and RawDecoder is the wrapper that supplies the handle.
 */
package renrevik.infra.raw.decoder

import android.graphics.Bitmap
import android.util.Log

/**
 * Native bindings of the raw_decoder library.
 */
object RawImageDecoder {

    init {
        try {
            System.loadLibrary("raw_decoder")
        } catch (e: UnsatisfiedLinkError) {
            // The load error is only logged, so initialization still completes. A missing library
            // then surfaces as UnsatisfiedLinkError on the first external call.
            Log.e("RawImageDecoder", "🍇 Failed to load native raw_decoder library: ${e.message}")
        }
    }

    external fun nativeInit(): Long
    external fun nativeOpenFile(handle: Long, path: String?): Int
    external fun nativeOpenFd(handle: Long, fd: Int): Int
    external fun nativeGetDimensions(handle: Long, dims: IntArray?): Int
    external fun nativeGetRotationDegree(handle: Long): Int
    external fun nativeUnpackThumbnail(handle: Long): ByteArray?
    external fun nativeDemosaicToBitmap(handle: Long, bitmap: Bitmap?, halfSize: Boolean, userQual: Int): Int
    external fun nativeClose(handle: Long)

    private external fun nativeGetVersion(): String

    /**
     * Public accessor for the private native version query. It needs no handle.
     */
    fun getEngineVersion(): String {
        return nativeGetVersion()
    }
}
