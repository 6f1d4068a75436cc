/*
 * Computes four 256-bin histograms (r, g, b, l) from a GL texture through a native calculator. The
 * handle is created in the constructor, and init must then succeed before dispatch returns
 * anything. When init also obtains a native direct buffer, dispatch reads the bins straight from
 * that shared memory. Otherwise it copies them out of an IntArray returned per call. reset keeps
 * the handle but requires init again, while release frees the handle permanently.
 */
package renrevik.ui.image.colors.core.gl

import android.content.Context
import com.evrimex.colors.oppo.engine.HistogramData
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.IntBuffer

/**
 * 基于 Native 的直方图计算管线
 */
class HistogramComputePass(private val context: Context) {

    private external fun nativeCreate(): Long
    private external fun nativeInit(handle: Long, assetManager: android.content.res.AssetManager): Boolean
    private external fun nativeDispatch(handle: Long, inputTextureId: Int, width: Int, height: Int): IntArray?
    private external fun nativeDispatchZeroCopy(handle: Long, inputTextureId: Int, width: Int, height: Int): Boolean
    private external fun nativeGetDirectBuffer(handle: Long): ByteBuffer?
    private external fun nativeRelease(handle: Long)
    private external fun nativeReset(handle: Long)

    /**
     * Zero after release, or if nativeCreate failed. In both cases every method turns into a
     * no-op.
     */
    private var nativeHandle: Long = 0L
    private var isInitialized = false

    /**
     * An int view over native memory. When it is null, dispatch falls back to the copying path.
     */
    private var sharedDirectBuffer: IntBuffer? = null

    init {
        nativeHandle = nativeCreate()
    }

    fun init() {
        // Skips the call when already initialized or when no native handle exists.
        if (isInitialized || nativeHandle == 0L) return
        val result = nativeInit(nativeHandle, context.assets)
        isInitialized = result
        if (result) {
            val directBuffer = nativeGetDirectBuffer(nativeHandle)
            if (directBuffer != null) {
                // Native byte order makes the ints read here match how they were written in native
                // memory.
                sharedDirectBuffer = directBuffer.order(ByteOrder.nativeOrder()).asIntBuffer()
            } else {
                android.util.Log.e("HistogramComputePass", "获取 Native 共享 Direct Buffer 失败！")
            }
        } else {
            android.util.Log.e("HistogramComputePass", "无法初始化 Native 直方图计算器！")
        }
    }

    fun release() {
        if (nativeHandle != 0L) {
            nativeRelease(nativeHandle)
            nativeHandle = 0L
            isInitialized = false
            sharedDirectBuffer = null
        }
    }

    fun reset() {
        if (nativeHandle != 0L) {
            nativeReset(nativeHandle)
            // The shared buffer is dropped here and fetched again by the next init. Until then
            // dispatch returns null.
            isInitialized = false
            sharedDirectBuffer = null
        }
    }

    fun dispatch(inputTextureId: Int, width: Int, height: Int): HistogramData? {
        // Returns null before init, after reset or release, and whenever native dispatch fails.
        if (!isInitialized || nativeHandle == 0L) return null

        if (sharedDirectBuffer != null) {
            val success = nativeDispatchZeroCopy(nativeHandle, inputTextureId, width, height)
            if (!success) return null

            val rBins = IntArray(256)
            val gBins = IntArray(256)
            val bBins = IntArray(256)
            val lBins = IntArray(256)

            val buffer = sharedDirectBuffer!!
            // Relative gets advance the position, so it is rewound first. The four reads then take
            // ints 0–255 as r, 256–511 as g, 512–767 as b and 768–1023 as l. Copying them into
            // fresh arrays keeps the returned data from changing on the next dispatch.
            buffer.position(0)
            buffer.get(rBins, 0, 256)
            buffer.get(gBins, 0, 256)
            buffer.get(bBins, 0, 256)
            buffer.get(lBins, 0, 256)

            return HistogramData(rBins, gBins, bBins, lBins)
        } else {
            // The combined array uses the same layout as the shared buffer, split at offsets 0,
            // 256, 512 and 768.
            val combinedData = nativeDispatch(nativeHandle, inputTextureId, width, height) ?: return null

            val rBins = IntArray(256)
            val gBins = IntArray(256)
            val bBins = IntArray(256)
            val lBins = IntArray(256)

            System.arraycopy(combinedData, 0, rBins, 0, 256)
            System.arraycopy(combinedData, 256, gBins, 0, 256)
            System.arraycopy(combinedData, 512, bBins, 0, 256)
            System.arraycopy(combinedData, 768, lBins, 0, 256)

            return HistogramData(
                rBins,
                gBins,
                bBins,
                lBins
            )
        }
    }
}
