/*
 * Passes render parameters from writers to a reader through two float buffers. Writers edit the
 * back buffer inside updateParams, and commit publishes it atomically as the front buffer that
 * pollParams returns. Dirty bits set by markDirty reach pollDirtyFlags only after a commit.
 * Topology and masks are replaced as whole volatile references.
 */
package renrevik.ui.image.colors.core.gl

import android.graphics.Bitmap
import com.evrimex.colors.oppo.engine.ConstantsHolder
import com.evrimex.colors.oppo.engine.Supplier2
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.UnitValue
import java.util.concurrent.atomic.AtomicReference

class RenderBridge {

    @Volatile
    var onParamsDirtyListener: Supplier2<UnitValue>? = null

    /**
     * Bits from markDirty that are not yet published, guarded by this object's lock.
     */
    private var pendingFlags: Long = 0L

    /**
     * Bits published by commit; ORs keep accumulating across commits until pollDirtyFlags clears
     * them.
     */
    private var readerFlags: Long = 0L

    @Volatile
    var topology: RenderTopology? = null
        private set

    private val bufferA = FloatArray(RenderLayout.TOTAL_BUFFER_SIZE)
    private val bufferB = FloatArray(RenderLayout.TOTAL_BUFFER_SIZE)

    /**
     * Front buffer, read without locking by pollParams.
     */
    private val activeBufferRef = AtomicReference(bufferA)

    private var writeBuffer: FloatArray = bufferB

    @Volatile
    var loadedMasks: Map<String, Bitmap> = emptyMap()
        private set

    @Synchronized
    fun updateParams(block: UnaryFunction<in FloatArray, UnitValue>) {
        block.invoke(writeBuffer)
        commit()
    }

    // Swaps the front and back buffers and hands pending dirty flags to the reader.
    @Synchronized
    fun commit() {
        val newFront = this.writeBuffer
        val oldBack = activeBufferRef.getAndSet(newFront)

        // The new write buffer is refreshed with the values just committed.
        System.arraycopy(newFront, 0, oldBack, 0, newFront.size)
        this.writeBuffer = oldBack

        // Flags marked before this commit become readable now, while later markDirty calls wait
        // for the next commit.
        readerFlags = readerFlags or pendingFlags
        pendingFlags = 0L
    }

    fun pushTopology(newTopology: RenderTopology) {
        this.topology = newTopology
        onParamsDirtyListener?.invoke()
    }

    fun pushMasks(newMasks: Map<String, Bitmap>) {
        this.loadedMasks = newMasks
    }

    @Synchronized
    fun markDirty(flags: Long) {
        pendingFlags = flags or pendingFlags
        onParamsDirtyListener?.invoke()
    }

    fun pollParams(): FloatArray {
        return activeBufferRef.get()
    }

    @Synchronized
    fun pollDirtyFlags(): Long {
        val dirty = readerFlags
        readerFlags = 0L
        return dirty
    }
}
