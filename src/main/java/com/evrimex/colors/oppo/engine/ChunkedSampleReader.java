/*
 * Buffers sample bytes in a linked chain of fixed-size segments and decodes samples out of it.
 * Each BufferSegment covers a half-open byte range [startOffset, endOffset) and borrows a
 * ByteChunk from the shared SegmentPool only when clampToCell needs room to write. releaseBefore
 * hands chunks back once reading has moved past them. copyToArray and copyToBuffer walk the chain
 * from any segment to an absolute byte offset and copy across segment boundaries. decode uses them
 * to parse an optional encryption header into CipherState and MediaCodec.CryptoInfo, then copies
 * the sample payload out.
 */
package com.evrimex.colors.oppo.engine;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

public final class ChunkedSampleReader {

    public final SegmentPool pool;
    /**
     * Byte length of every segment this reader creates, fixed at 65536 in the constructor.
     */
    public final int segmentSize;
    public final BitWriter scratch;

    /**
     * Absolute byte position from which clampToCell measures the room left in writeSegment.
     */
    public long readOffset;

    /**
     * head is the oldest segment still linked and is advanced by releaseBefore; tail is pulled
     * forward whenever head passes it; writeSegment is the segment clampToCell gives a chunk to.
     */
    public BufferSegment head;
    public BufferSegment tail;
    public BufferSegment writeSegment;

    /**
     * Starts the chain with one chunkless segment covering [0, 65536), shared by head, tail and
     * writeSegment, so the first clampToCell call performs the first allocation.
     */
    public ChunkedSampleReader(SegmentPool pool) {
        this.pool = pool;
        synchronized (pool) {
            SegmentAllocator allocator = ((PoolRegistry) pool.registry).allocator;
        }
        this.segmentSize = 65536;
        this.scratch = new BitWriter(32);
        BufferSegment first = new BufferSegment(0L, segmentSize);
        this.head = first;
        this.tail = first;
        this.writeSegment = first;
    }

    /**
     * Frees every segment that ends at or before offset, and -1 means nothing to free. With
     * 65536-byte segments [0,65536) and [65536,131072), offset 70000 frees only the first and
     * leaves head on the second. The loop follows next links, so offset must stay below the end of
     * the last linked segment.
     */
    public final void releaseBefore(long offset) {
        if (offset == -1L) {
            return;
        }
        while (offset >= head.endOffset) {
            BufferSegment emptyBuffer = head;
            ByteChunk chunk = (ByteChunk) emptyBuffer.segment;
            synchronized (pool) {
                SegmentAllocator allocator = ((PoolRegistry) pool.registry).allocator;
                synchronized (allocator) {
                    ((ByteChunk[]) allocator.freeChunks)[allocator.freeCount++] = chunk;
                    allocator.allocatedCount--;
                }
                pool.onChunkReleased(chunk);
            }
            // Clearing the old segment's fields means it no longer keeps the chunk or the rest of
            // the chain reachable.
            head = (BufferSegment) emptyBuffer.next;
            emptyBuffer.segment = null;
            emptyBuffer.next = null;
        }
        // If tail pointed at a freed segment it moves to the new head, so it never trails the live
        // chain.
        if (tail.startOffset < head.startOffset) {
            tail = head;
        }
    }

    public final int clampToCell(int remainingSamples) {
        // A chunkless writeSegment gets a chunk now, and an empty segment starting at its end is
        // linked after it, so the chain always has a next segment to grow into.
        if (writeSegment.segment == null) {
            ByteChunk chunk;
            synchronized (pool) {
                chunk = ((PoolRegistry) pool.registry).allocator.allocate();
                ((HashMap) pool.owners).put(chunk, (SegmentOwner) pool.owner);
                UsageStats stats = (UsageStats) ((PoolRegistry) pool.registry).usageByOwner
                        .get((SegmentOwner) pool.owner);
                if (stats != null) {
                    synchronized (stats) {
                        stats.allocationCount++;
                    }
                }
            }
            BufferSegment newBuffer = new BufferSegment(writeSegment.endOffset, this.segmentSize);
            writeSegment.segment = chunk;
            writeSegment.next = newBuffer;
        }
        // Room is measured from readOffset to the end of writeSegment: with endOffset 65536,
        // readOffset 65000 and 1000 requested, 536 is returned.
        return Math.min(remainingSamples,
                (int) (writeSegment.endOffset - this.readOffset));
    }

    /**
     * First skips segments that end at or before offset, then copies the in-range part of each
     * segment. With 65536-byte segments, offset 65530 and length 10 copy 6 bytes from the first
     * segment and 4 from the second. Returns the segment holding the next unread byte, so callers
     * pass it back in and avoid rescanning.
     */
    public static BufferSegment copyToBuffer(BufferSegment input, long offset, ByteBuffer output,
            int length) {
        while (offset >= input.endOffset) {
            input = (BufferSegment) input.next;
        }
        while (length > 0) {
            int rowsToCopy = Math.min(length, (int) (input.endOffset - offset));
            ByteChunk chunk = (ByteChunk) input.segment;
            // The chunk's dataOffset plus the position inside the segment gives the index into the
            // chunk's data array.
            output.put(chunk.data,
                    chunk.dataOffset + (int) (offset - input.startOffset), rowsToCopy);
            length -= rowsToCopy;
            offset += rowsToCopy;
            // Steps on as soon as this segment is used up, so the returned segment holds the byte
            // at the new offset.
            if (offset == input.endOffset) {
                input = (BufferSegment) input.next;
            }
        }
        return input;
    }

    /**
     * Same walk as copyToBuffer, but fills output from index 0, placing each piece at index length
     * - remaining.
     */
    public static BufferSegment copyToArray(BufferSegment input, long offset, byte[] output,
            int length) {
        while (offset >= input.endOffset) {
            input = (BufferSegment) input.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int rowsToCopy = Math.min(remaining, (int) (input.endOffset - offset));
            ByteChunk chunk = (ByteChunk) input.segment;
            System.arraycopy(chunk.data,
                    chunk.dataOffset + (int) (offset - input.startOffset), output,
                    (length - remaining), rowsToCopy);
            remaining -= rowsToCopy;
            offset += rowsToCopy;
            if (offset == input.endOffset) {
                input = (BufferSegment) input.next;
            }
        }
        return input;
    }

    /**
     * Parses one sample that starts at cursor.position and spans cursor.remaining bytes, reading
     * from the chain starting at cell, and returns the segment where reading stopped. Flag
     * 1073741824 adds an encryption header that is consumed first. Flag 268435456 adds a 4-byte
     * length that splits the rest between dataBuffer and frameBuffer; without it the whole
     * remainder goes to dataBuffer.
     */
    public static BufferSegment decode(BufferSegment cell, DecryptionSource unit,
            SampleCursor cursor, BitWriter scratch) {
        if (unit.hasFlag(1073741824)) {
            int subSampleCount = 1;
            long position = cursor.position;
            scratch.reserve(1);
            // newPosition tracks how far the header has been read, and cursor is only updated once
            // the whole header is parsed.
            cell = copyToArray(cell, position, scratch.bytes, 1);
            long newPosition = position + 1L;
            // High bit flags subsample data, the low seven bits give the IV size.
            byte signalByte = scratch.bytes[0];
            boolean isEncrypted = (signalByte & 0x80) != 0;
            int ivSize = signalByte & 0x7F;
            CipherState cipherState = unit.cipherState;
            // The 16-byte IV array is reused and zeroed, and copyToArray fills it from index 0. An
            // 8-byte IV therefore leaves bytes 8 to 15 at zero.
            if (cipherState.iv == null) {
                cipherState.iv = new byte[16];
            } else {
                Arrays.fill(cipherState.iv, (byte) 0);
            }
            // The IV must fit the 16-byte array and the bytes left after the signal byte: with
            // remaining 5, one byte is consumed and 4 are left, so ivSize 8 fails.
            if (ivSize > cipherState.iv.length
                    || ivSize > cursor.remaining - (int) (newPosition - cursor.position)) {
                throw new IllegalStateException("Invalid IV size: " + ivSize);
            }
            cell = copyToArray(cell, newPosition, cipherState.iv, ivSize);
            newPosition += ivSize;
            if (isEncrypted) {
                // Encrypted samples carry a 2-byte subsample count right after the IV.
                scratch.reserve(2);
                cell = copyToArray(cell, newPosition, scratch.bytes, 2);
                newPosition += 2L;
                subSampleCount = scratch.readVarInt();
            }
            // Size arrays in cipherState are reused when they are large enough, otherwise
            // replaced; an unencrypted sample needs only one entry.
            int[] clearDataSizes = cipherState.clearSizes;
            if (clearDataSizes == null || clearDataSizes.length < subSampleCount) {
                clearDataSizes = new int[subSampleCount];
            }
            int[] encryptedDataSizes = cipherState.encryptedSizes;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subSampleCount) {
                encryptedDataSizes = new int[subSampleCount];
            }
            if (isEncrypted) {
                // Each subsample entry takes 6 bytes, read as readVarInt for the clear size and
                // then readInt for the encrypted size. For example, 3 subsamples need 18 bytes,
                // and the count must be at least 1 and fit in what remains.
                int bytesToRead = subSampleCount * 6;
                if (subSampleCount < 1
                        || bytesToRead > cursor.remaining - (int) (newPosition - cursor.position)) {
                    throw new IllegalStateException("Invalid subsample count: " + subSampleCount);
                }
                scratch.reserve(bytesToRead);
                cell = copyToArray(cell, newPosition, scratch.bytes, bytesToRead);
                newPosition += bytesToRead;
                // Rewinds scratch so the table reads start at its first reserved byte.
                scratch.setPosition(0);
                for (int i = 0; i < subSampleCount; ++i) {
                    clearDataSizes[i] = scratch.readVarInt();
                    encryptedDataSizes[i] = scratch.readInt();
                }
            } else {
                // Without subsample data the sample counts as one subsample: zero clear bytes, and
                // every byte after the header counted as encrypted.
                clearDataSizes[0] = 0;
                encryptedDataSizes[0] = cursor.remaining - (int) (newPosition - cursor.position);
            }
            ByteSegment2 encryption = cursor.encryption;
            String defaultName = ArrayUtil.defaultName;
            // CipherState and its CryptoInfo get the same arrays, key, IV, mode and block pattern,
            // so the CryptoInfo handed to the codec matches the parsed header.
            cipherState.subSampleCount = subSampleCount;
            cipherState.clearSizes = clearDataSizes;
            cipherState.encryptedSizes = encryptedDataSizes;
            cipherState.key = encryption.key;
            cipherState.iv = cipherState.iv;
            cipherState.mode = encryption.mode;
            cipherState.blocksToEncrypt = encryption.blocksToEncrypt;
            cipherState.blocksToSkip = encryption.blocksToSkip;
            MediaCodec.CryptoInfo cryptoInfo = cipherState.cryptoInfo;
            cryptoInfo.numSubSamples = subSampleCount;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = cipherState.key;
            cryptoInfo.iv = cipherState.iv;
            cryptoInfo.mode = encryption.mode;
            MultiRoleHolder patternHolder =
                    cipherState.patternHolder;
            MediaCodec.CryptoInfo.Pattern pattern =
                    (MediaCodec.CryptoInfo.Pattern) patternHolder.pattern;
            pattern.set(encryption.blocksToEncrypt, encryption.blocksToSkip);
            ((MediaCodec.CryptoInfo) patternHolder.cryptoInfo).setPattern(pattern);
            // Advances cursor by the header size: the signal byte and the IV, plus for encrypted
            // samples 2 count bytes and 6 per subsample. For example 1 + 8 + 2 + 12 = 23 bytes for
            // two subsamples.
            int bytesDecoded = (int) (newPosition - cursor.position);
            cursor.position += bytesDecoded;
            cursor.remaining -= bytesDecoded;
        }
        if (unit.hasFlag(268435456)) {
            // Length-prefixed payload first, the rest of the sample goes to the frame buffer.
            scratch.reserve(4);
            cell = copyToArray(cell, cursor.position, scratch.bytes, 4);
            int length = scratch.readInt();
            cursor.position += 4L;
            cursor.remaining -= 4;
            // The length must be non-negative and fit in what remains after the 4-byte prefix.
            if (length < 0 || length > cursor.remaining) {
                throw new IllegalStateException("Invalid sample length: " + length);
            }
            unit.setSize(length);
            cell = copyToBuffer(cell, cursor.position, unit.dataBuffer, length);
            cursor.position += length;
            cursor.remaining -= length;
            // frameBuffer is reallocated only when it is missing or smaller than the rest of the
            // sample; otherwise it is cleared and reused.
            if (unit.frameBuffer == null || unit.frameBuffer.capacity() < cursor.remaining) {
                unit.frameBuffer =
                        ByteBuffer.allocate(cursor.remaining);
            } else {
                unit.frameBuffer.clear();
            }
            cell = copyToBuffer(cell, cursor.position, unit.frameBuffer, cursor.remaining);
        } else {
            // Without the length prefix, dataBuffer is sized to and receives every remaining byte.
            unit.setSize(cursor.remaining);
            cell = copyToBuffer(cell, cursor.position, unit.dataBuffer, cursor.remaining);
        }
        return cell;
    }
}
