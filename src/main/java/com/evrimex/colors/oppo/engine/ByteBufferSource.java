/*
 * Skips bytes by moving the position of the held ByteBuffer forward, and reports a negative count
 * through a shared exception helper.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements Skippable {

    public ByteBuffer buffer;

    public void skip(int count) {
        // Buffer.position throws IllegalArgumentException if the new position passes the limit.
        if (count >= 0) {
            ByteBuffer buffer = this.buffer;
            ((Buffer) buffer).position(buffer.position() + count);
        } else {
            ExceptionThrowers.throwException(EngineHelpers.format(count, "Cannot skip negative amount: "));
        }
    }
}
