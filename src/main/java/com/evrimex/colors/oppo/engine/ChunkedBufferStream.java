package com.evrimex.colors.oppo.engine;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import androidx.media3.common.util.Util;

/**
 * A BufferSource that skips chunkCount blocks at the start of the written data and holds back the
 * last chunkSize blocks.
 */
public final class ChunkedBufferStream extends BufferSource {
    /**
     * chunkSize is the number of trailing blocks held back; chunkCount is the number of leading
     * blocks skipped.
     */
    public int chunkSize, chunkCount;
    public int remainingInChunk;
    public int chunkFill;
    public byte[] chunk;
    public boolean allocated;
    public long blocksWritten;

    @Override
    public final boolean isDone() {
        // Not done until the held-back bytes have also been emitted.
        return super.isDone() && chunkFill == 0;
    }

    @Override
    public final ByteBuffer getBuffer() {
        // Emit the held-back bytes once the input has ended.
        if (super.isDone() && chunkFill > 0) {
            ((Buffer) allocate(chunkFill).put(chunk, 0, chunkFill)).flip();
            // Cleared so the held-back bytes are emitted only once.
            chunkFill = 0;
        }
        return super.getBuffer();
    }

    @Override
    public final void write(ByteBuffer writeBuffer) {
        final int writeLength = writeBuffer.remaining();
        final int bufferStart = writeBuffer.position();
        final int bufferLimit = writeBuffer.limit();

        // Skip the leading bytes first, then pass the data on while holding back the trailing bytes.
        if (writeLength != 0) {
            int copyLength = Math.min(writeLength, remainingInChunk);
            // Skipped bytes count as written blocks; a partial block within one call is dropped by
            // the integer division.
            blocksWritten += copyLength / settings.bytesPerBlock;
            remainingInChunk -= copyLength;
            ((Buffer) writeBuffer).position(bufferStart + copyLength);

            // The leading bytes have been skipped, pass on the rest.
            if (remainingInChunk <= 0) {
                int overflowLength = writeLength - copyLength;

                // This is the number of bytes that no longer fit in the hold buffer. For example,
                // with an 8-byte chunk, chunkFill 8 and overflowLength 5, allocateSize is 5: all 5
                // come from the chunk, 3 held bytes move to the front, and the 5 new bytes are
                // appended, so chunkFill is back at 8.
                int allocateSize = chunkFill + overflowLength - chunk.length;
                ByteBuffer b = allocate(allocateSize);

                // Copy the held bytes that no longer need to be held back
                int chunkLength = Util.constrainValue(allocateSize, 0, chunkFill);
                b.put(chunk, 0, chunkLength);

                // Copy enough of the current buffer to fill out the output buffer.
                int bufferLength = Util.constrainValue(allocateSize - chunkLength, 0, overflowLength);
                ((Buffer) writeBuffer).limit(writeBuffer.position() + bufferLength);
                b.put(writeBuffer);
                ((Buffer) writeBuffer).limit(bufferLimit);
                overflowLength -= bufferLength;

                // Move the still held bytes to the front and append the rest of the input
                int heldLength = chunkFill -= chunkLength;
                // arraycopy handles the overlapping source and destination within the same array.
                System.arraycopy(chunk, chunkLength, chunk, 0, heldLength);
                writeBuffer.get(chunk, chunkFill, overflowLength);

                chunkFill += overflowLength;
                ((Buffer) b).flip();
            }
        }
    }

    @Override
    public final long offsetFor(long blockCount) {
        long totalBlocks = chunkSize + chunkCount;
        // The offset excludes the duration of the skipped and held blocks, and is floored at 0.
        return Math.max(0, blockCount - ArrayUtil.blocksToDuration(settings.rate, totalBlocks));
    }

    /**
     * Marks the chunk buffers to be allocated on the next reset.
     */
    @Override
    public final Settings checkSettings(Settings settings) throws SettingsException {
        if (!ArrayUtil.isSupportedEncoding(settings.encoding)) {
            throw new SettingsException(settings);
        }
        allocated = true;
        // With nothing to skip or hold, the default settings are returned.
        return chunkCount != 0 || chunkSize != 0 ? settings : Settings.DEFAULT;
    }

    @Override
    public final void reset() {
        // The buffers are rebuilt only after checkSettings; chunkFill is cleared on every reset.
        if (allocated) {
            allocated = false;
            chunk = new byte[chunkSize * settings.bytesPerBlock];
            remainingInChunk = chunkCount * settings.bytesPerBlock;
        }
        chunkFill = 0;
    }

    @Override
    public final void flushChunk() {
        if (allocated) {
            if (chunkFill > 0) {
                // Held bytes discarded by a flush are still counted as written blocks.
                blocksWritten += chunkFill / settings.bytesPerBlock;
            }
            chunkFill = 0;
        }
    }

    @Override
    public final void useEmptyChunk() {
        // With a zero-length chunk nothing is held back, so every byte after the skip passes
        // straight through.
        chunk = Util.EMPTY_BYTE_ARRAY;
    }
}
