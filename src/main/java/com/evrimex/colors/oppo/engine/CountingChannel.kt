/*
 * Wraps a ReadChannel, moving the delegate's bytes into its own buffer and keeping two counters.
 * bufferedBytes holds what has been moved in since the last settlement. consumedBytes adds up what
 * readers have since taken out of the buffer. Every read path goes through transferFromDelegate,
 * which settles the consumed count before it adds the new bytes.
 */
package com.evrimex.colors.oppo.engine

public class CountingChannel constructor(
  public val delegate: ReadChannel
) : ReadChannel {
  public var bufferedBytes: Long = 0L

  public var consumedBytes: Long = 0L

  public val buffer: DataBuffer = DataBuffer()

  public override fun cancel(error: Throwable?) {
    delegate.cancel(error)
  }

  public override fun closedCause(): Throwable? = delegate.closedCause()

  public override suspend fun awaitContent(skipBytes: Int): Boolean {
    transferFromDelegate()
    // Returns at once when the buffer already holds skipBytes, without waiting on the delegate.
    if (buffer.size >= skipBytes) {
      return true
    }
    val result = delegate.awaitContent(skipBytes)
    if (result) {
      transferFromDelegate()
      return true
    }
    return false
  }

  public fun transferFromDelegate() {
    updateConsumed()
    val source: DataBuffer = delegate.readBuffer()
    val len: Long = buffer.transferFrom(source)
    bufferedBytes += len
  }

  public override fun readBuffer(): DataBuffer {
    transferFromDelegate()
    return buffer
  }

  // Adds the bytes taken out of the buffer since the last update to the consumed count.
  public fun updateConsumed() {
    val readable: Long = consumedBytes
    val written: Long = bufferedBytes
    val peeked: Long = buffer.size
    // Example: 10 bytes buffered, 4 still in the buffer and 5 consumed before gives consumedBytes
    // 11 and bufferedBytes 4.
    consumedBytes = (written - peeked) + readable
    bufferedBytes = peeked
  }

  /**
   * Bytes still buffered stay readable after the delegate closes.
   */
  public override fun isClosedForRead(): Boolean = buffer.exhausted() &&
      delegate.isClosedForRead()
}
