/*
 * Buffers messages from an unlimited channel and passes the whole buffer to processMarker after
 * each drain. accepts() feeds the channel without suspending, and process() is the consumer loop.
 * On any failure in that loop, including cancellation, closeAndFlush closes the channel, drains
 * what remains and hands a copy to forwardResult before the exception is rethrown.
 */
package com.evrimex.colors.oppo.engine

import java.util.ArrayList
import kotlinx.coroutines.channels.Channel

// Collects incoming messages and hands them to the batch handler together.
class ChannelBatchProcessor(
    val forwardResult: UnaryFunction<Any?, Any?>,
    val processMarker: ViewModelActionFunction
) {
    val stateFlag: BooleanFlag = BooleanFlag(false)

    val jobCompleted: Channel<Any?> = Channel(
        Int.MAX_VALUE,
        onUndeliveredElement = SpatialImportanceSituation(this, 3.toByte())
    )

    val buffer: ArrayDeque<Any?> = ArrayDeque()

    suspend fun process() {
        var processedSize = 0
        var batchDelivered = false
        try {
            while (true) {
                // After a batch, wait for new input unless the buffer size changed meanwhile.
                if (!batchDelivered || processedSize == buffer.size) {
                    buffer.addLast(jobCompleted.receive())
                }
                batchDelivered = false
                // Reached only when the handler emptied the buffer and no receive ran, so the next
                // pass blocks on receive.
                if (buffer.isEmpty()) continue
                var result = jobCompleted.tryReceive()
                while (!result.isFailure) {
                    buffer.addLast(result.getOrThrow())
                    result = jobCompleted.tryReceive()
                }
                processedSize = buffer.size
                processMarker.invoke(buffer)
                batchDelivered = true
            }
        } catch (ex: Throwable) {
            closeAndFlush(ex)
            throw ex
        }
    }

    // Closes the channel and forwards whatever is still pending.
    fun closeAndFlush(cause: Throwable) {
        // close returns false if the channel was already closed, so the flush runs at most once.
        if (jobCompleted.close(cause)) {
            var result = jobCompleted.tryReceive()
            while (!result.isFailure) {
                buffer.addLast(result.getOrThrow())
                result = jobCompleted.tryReceive()
            }
            if (!buffer.isEmpty()) {
                // A copy is forwarded because the buffer is cleared right after.
                forwardResult.invoke(ArrayList(buffer))
                buffer.clear()
            }
        }
    }

    fun accepts(message: Any?): Boolean {
        // With unlimited capacity, trySend fails only once the channel has been closed.
        return !jobCompleted.trySend(message).isFailure
    }

    companion object
}
