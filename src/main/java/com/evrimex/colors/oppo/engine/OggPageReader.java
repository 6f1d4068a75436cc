/*
 * Parses Ogg page headers from a RandomAccessInput by peeking rather than reading. readPageHeader
 * peeks the 27-byte fixed header and the segment table into a shared scratch buffer and fills the
 * public fields. skipToPage moves the read position until the capture pattern comes next or a
 * limit is reached. The fields are reset at the start of each readPageHeader, so they describe
 * only the last page parsed. In quiet mode, end of input or an unsupported revision returns false
 * instead of throwing.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;
import com.google.common.base.Preconditions;
import androidx.media3.common.ParserException;

public final class OggPageReader {
    public short type;
    public long granulePosition = 0;
    public short segmentCount = 0;
    public int headerSize = 0;
    public int bodySize = 0;
    /**
     * Lacing values of the current page; the count is a single byte, so a page has at most 255
     * segments.
     */
    public final int[] segmentSizes = new int[255];
    /**
     * Both methods reuse this scratch buffer, and each call overwrites its contents.
     */
    public final BitWriter scratch = new BitWriter(255);

    public final boolean readPageHeader(RandomAccessInput randomAccessInput, boolean quiet) throws androidx.media3.common.ParserException, ParserException, NetworkIoException, ThresholdProcessorException, ParseStateException, SeekException, EncodingException, EOFException, InterruptedIOException {
        boolean peeked;
        this.type = (short) 0;
        this.granulePosition = 0L;
        this.segmentCount = (short) 0;
        this.headerSize = 0;
        this.bodySize = 0;
        BitWriter bitWriter = this.scratch;
        // 27 bytes is the fixed header size, which comes before the segment table.
        bitWriter.reset(27);
        try {
            peeked = randomAccessInput.peekFully(bitWriter.data, 0, 27, quiet);
        } catch (EOFException e) {
            if (!quiet) {
                throw e;
            }
            peeked = false;
        }
        // 1332176723 is the "OggS" capture pattern.
        if (peeked && bitWriter.readLong() == 1332176723L) {
            // The stream structure version byte must be 0; any other value is rejected.
            if (bitWriter.readUnsignedByte() != 0) {
                if (!quiet) {
                    throw androidx.media3.common.ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
                }
                return false;
            }
            this.type = (short) bitWriter.readUnsignedByte();
            // The granule position is stored little-endian, unlike the capture pattern.
            this.granulePosition = bitWriter.readLongLe();
            // These three skips step past the fields between the granule position and the segment
            // count.
            bitWriter.skip();
            bitWriter.skip();
            bitWriter.skip();
            int pageSegments = bitWriter.readUnsignedByte();
            this.segmentCount = (short) pageSegments;
            // The header length adds one lacing byte per segment; for example, 3 segments give 30.
            this.headerSize = pageSegments + 27;
            bitWriter.reset(pageSegments);
            try {
                peeked = randomAccessInput.peekFully(bitWriter.data, 0, this.segmentCount, quiet);
            } catch (EOFException e) {
                if (!quiet) {
                    throw e;
                }
                peeked = false;
            }
            if (peeked) {
                int length = this.segmentCount;
                for (int i = 0; i < length; i++) {
                    int segmentSize = bitWriter.readUnsignedByte();
                    this.segmentSizes[i] = segmentSize;
                    // The body size is the sum of the lacing values; for example, 255, 255 and 10
                    // give 520.
                    this.bodySize += segmentSize;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public final boolean skipToPage(RandomAccessInput randomAccessInput, long limit) throws ParserException, NetworkIoException, ThresholdProcessorException, ParseStateException, SeekException, EncodingException, EOFException, InterruptedIOException {
        boolean peeked;
        // No peek may be pending, so the search starts at the read position.
        Preconditions.checkState(randomAccessInput.getPosition() == randomAccessInput.getPeekPosition());
        BitWriter bitWriter = this.scratch;
        bitWriter.reset(4);
        while (true) {
            // Stops when a 4-byte pattern could no longer fit before the limit; a limit of -1
            // means there is none.
            if (limit != -1 && randomAccessInput.getPosition() + 4 >= limit) {
                break;
            }
            try {
                peeked = randomAccessInput.peekFully(bitWriter.data, 0, 4, true);
            } catch (EOFException e) {
                peeked = false;
            }
            if (!peeked) {
                break;
            }
            bitWriter.setPosition(0);
            // On a match, the peek is rewound so the page starts at the read position for
            // readPageHeader.
            if (bitWriter.readLong() == 1332176723L) {
                randomAccessInput.resetPeekPosition();
                return true;
            }
            // No match: consumes one byte and tries again at the next offset.
            randomAccessInput.skipFully(1);
        }
        // Pattern not found: consumes the rest of the input up to the limit or the end and returns
        // false.
        while (true) {
            if (limit != -1 && randomAccessInput.getPosition() >= limit) {
                return false;
            }
            if (randomAccessInput.skip(1) == -1) {
                return false;
            }
        }
    }
}
