/*
 * Owns one native decoder handle, created in the constructor, and passes it to RawImageDecoder on
 * every operation. A handle value of 0 means "not usable". The constructor throws
 * IllegalStateException if native init returns 0. After close resets the handle, each operation
 * throws instead of reaching native code.
 */
package renrevik.infra.raw.decoder

import android.graphics.Bitmap
import java.io.Closeable

/**
 * Wrapper around a handle of the native LibRaw engine.
 * Every call checks that the handle has not been released yet.
 */
class RawDecoder : Closeable {

    private var nativeHandle: Long = 0L

    init {
        nativeHandle = RawImageDecoder.nativeInit()
        check(nativeHandle != 0L) {
            "Failed to initialize Native LibRaw engine."
        }
    }

    private fun checkClosed() {
        check(nativeHandle != 0L) {
            "Decoder is already closed or released."
        }
    }

    fun openFile(path: String): Int {
        checkClosed()
        return RawImageDecoder.nativeOpenFile(nativeHandle, path)
    }

    fun openFd(fd: Int): Int {
        checkClosed()
        return RawImageDecoder.nativeOpenFd(nativeHandle, fd)
    }

    fun getDimensions(): IntArray? {
        checkClosed()
        val out = IntArray(2)
        val status = RawImageDecoder.nativeGetDimensions(nativeHandle, out)
        // A native status of 0 means the two slots of out were filled. Any other status returns
        // null rather than a half-written array.
        return if (status == 0) out else null
    }

    fun getRotationDegree(): Int {
        checkClosed()
        return RawImageDecoder.nativeGetRotationDegree(nativeHandle)
    }

    fun unpackThumbnail(): ByteArray? {
        checkClosed()
        return RawImageDecoder.nativeUnpackThumbnail(nativeHandle)
    }

    fun demosaicToBitmap(bitmap: Bitmap, halfSize: Boolean, userQual: Int): Int {
        checkClosed()
        return RawImageDecoder.nativeDemosaicToBitmap(nativeHandle, bitmap, halfSize, userQual)
    }

    override fun close() {
        if (nativeHandle != 0L) {
            RawImageDecoder.nativeClose(nativeHandle)
            // Zeroing makes a second close a no-op, and it makes later calls fail in checkClosed
            // instead of passing a freed handle to native code.
            nativeHandle = 0L
        }
    }
}
