/*
 * Reads an ADTS audio byte stream: sniff checks the input for back-to-back ADTS frame headers,
 * init lets trackOutput register its tracks, and each read pulls up to 2048 bytes into dataBuffer
 * and hands them to trackOutput. headerBuffer and adtsReader share one byte array, so bytes peeked
 * into headerBuffer are read bit by bit through adtsReader. With non-zero flags and a known input
 * length, the first read samples frame sizes to build a constant-bitrate seek map; otherwise an
 * unseekable map is published.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;
import androidx.media3.extractor.PositionHolder;

public final class AdtsStreamExtractor implements ImageFormatStream {
    public final bloomOperator trackOutput;
    public final BitReader dataBuffer;
    public OutputStream2 output;
    public final boolean scanForSync;
    /**
     * Mean ADTS frame length in bytes from the sampling pass in read, or -1 while unknown or when
     * sampling found no usable frames.
     */
    public int averageFrameSize;
    /**
     * Byte offset just past any leading ID3 tags; the first skipId3Tag call sets it and later
     * calls leave it unchanged.
     */
    public long firstFrameOffset;
    public final BitReader headerBuffer;
    /**
     * Set once the sampling pass has run, even when it ends by throwing on a malformed frame, so
     * sampling never repeats.
     */
    public boolean firstFrameParsed;
    public final AdtsHeaderReader adtsReader;
    public boolean seekMapSent;
    /**
     * Cleared by seek so the next read copies timeUs into trackOutput before consuming bytes.
     */
    public boolean tracksStarted;
    public long timeUs;

    public AdtsStreamExtractor(int flags) {
        this.scanForSync = flags != 0;
        this.trackOutput = new bloomOperator(0, null, "audio/mp4a-latm", true);
        this.dataBuffer = new BitReader(2048);
        this.averageFrameSize = -1;
        this.firstFrameOffset = -1L;
        this.headerBuffer = new BitReader(10);
        this.adtsReader = new AdtsHeaderReader(this.headerBuffer.data, this.headerBuffer.data.length);
    }

    /**
     * Returns true once four or more sync words are found in a row, each reached by skipping the
     * previous frame's length, with more than 188 bytes in the frames before the last one. Any
     * miss moves the start one byte on and clears both counts, and the scan gives up 8192 bytes
     * past the end of the ID3 tags. Example: frames of 120, 90 and 150 bytes followed by a fourth
     * sync word give 360 > 188, so true.
     */
    @Override
    public final boolean sniff(InputStream2 input) throws NetworkIoException, demosaicPipeline, ThresholdProcessorException, UnsupportedException, SeekException, EncodingException, EOFException, InterruptedIOException {
        int position = this.skipId3Tag(input);
        final int startPosition = position;
        int headerCount = 0;
        int totalFrameSize = 0;

        do {
            PeekableInput peekable = (PeekableInput) input;
            peekable.peekFully(this.headerBuffer.data, 0, 2, false);
            this.headerBuffer.setPosition(0);
            // ADTS sync word
            if ((this.headerBuffer.readUnsignedShort() & 65526) == 65520) {
                ++headerCount;
                if (headerCount >= 4 && totalFrameSize > 188) {
                    return true;
                }

                // With the two bytes already peeked, six header bytes are now consumed, so after
                // reading the 13-bit length from bit 14 of these four bytes a skip of frameSize -
                // 6 lands on the next header. Example: frameSize 371 skips 365 more bytes.
                peekable.peekFully(this.headerBuffer.data, 0, 4, false);
                this.adtsReader.setPosition(14);
                int frameSize = this.adtsReader.readBits(13);
                // A length of 6 or less cannot reach past the bytes already peeked, so it is
                // handled like a missing sync word.
                if (frameSize > 6) {
                    peekable.advancePeekPosition(frameSize - 6, false);
                    totalFrameSize += frameSize;
                    continue;
                }
                ++position;
                // Rewinds the peek to the start of the input, then advances to the new candidate
                // start, one byte later than before.
                peekable.peekBufferPosition = 0;
                peekable.advancePeekPosition(position, false);
            } else {
                ++position;
                peekable.peekBufferPosition = 0;
                peekable.advancePeekPosition(position, false);
            }

            headerCount = 0;
            totalFrameSize = 0;
        } while (position - startPosition < 8192);

        return false;
    }

    /**
     * Stores output for read, which needs this call to have happened first, and closes track
     * registration after trackOutput creates its tracks.
     */
    @Override
    public final void init(OutputStream2 output) {
        this.output = output;
        IdGenerator idGenerator = new IdGenerator(0, 1);
        this.trackOutput.createTracks(output, idGenerator);
        output.endTracks();
    }

    /**
     * Only resets timing: trackOutput.seek clears its own state and the next read stamps timeUs
     * onto it.
     */
    @Override
    public final void seek(final long position, final long timeUs) {
        this.tracksStarted = false;
        this.trackOutput.seek();
        this.timeUs = timeUs;
    }

    /**
     * Steps over back-to-back ID3 tags: each matching 10-byte header adds its synch-safe body size
     * plus 10 to offset, and the peek moves past the body. It ends with the peek reset and moved
     * to offset, the first byte after the tags. Example: one tag of size 1000 gives offset 1010.
     */
    public final int skipId3Tag(InputStream2 input) throws NetworkIoException, demosaicPipeline, ThresholdProcessorException, UnsupportedException, SeekException, EncodingException, EOFException, InterruptedIOException {
        int offset = 0;

        int tagLength;
        while(true) {
            input.peekInto(0, 10, this.headerBuffer.data);
            this.headerBuffer.setPosition(0);
            // "ID3" tag header
            if (this.headerBuffer.readUnsignedInt24() != 4801587) {
                break;
            }

            this.headerBuffer.skipBytes(3);
            tagLength = this.headerBuffer.readSynchSafeInt();
            offset += tagLength + 10;
            input.movePeekPosition(tagLength);
        }

        input.resetPeekPosition();
        input.movePeekPosition(offset);
        if (this.firstFrameOffset == -1L) {
            this.firstFrameOffset = offset;
        }

        return offset;
    }

    @Override
    public final void release() {
    }

    /**
     * Returns 0 after handing one chunk of up to 2048 bytes to trackOutput, or -1 at end of input;
     * earlier calls may also sample frame sizes and publish the seek map.
     */
    @Override
    public final int read(InputStream2 input, PositionHolder positionHolder) throws MediaParseException, NetworkIoException, demosaicPipeline, ThresholdProcessorException, UnsupportedException, SeekException, EncodingException, EOFException, InterruptedIOException {
        this.output.getClass();
        long length = input.getLength();
        if (this.scanForSync && length != -1L) {
            AdtsHeaderReader headerBits = this.adtsReader;
            BitReader header = this.headerBuffer;
            if (!this.firstFrameParsed) {
                this.averageFrameSize = -1;
                input.resetPeekPosition();
                long position = input.getPosition();
                long totalFrameSize = 0L;
                // ID3 tags are skipped only when reading from the very start; otherwise frames are
                // peeked from the current position.
                if (position == 0L) {
                    this.skipId3Tag(input);
                }

                int frameCount = 0;
                try {
                    while (input.peekFully(header.data, 0, 2, true)) {
                        header.setPosition(0);
                        // A non-sync word zeroes the count, so averageFrameSize stays -1 and no
                        // constant-bitrate map is built.
                        if ((header.readUnsignedShort() & 65526) != 65520) {
                            frameCount = 0;
                            break;
                        }

                        if (!input.peekFully(header.data, 0, 4, true)) {
                            break;
                        }

                        headerBits.setPosition(14);
                        int frameSize = headerBits.readBits(13);
                        if (frameSize <= 6) {
                            this.firstFrameParsed = true;
                            throw MediaParseException.createMalformed(null, "Malformed ADTS stream");
                        }

                        totalFrameSize += frameSize;
                        // Sampling stops after 1000 frames, and the average covers only those
                        // frames.
                        if (++frameCount == 1000) {
                            break;
                        }

                        if (!input.advancePeekPosition(frameSize - 6, true)) {
                            break;
                        }
                    }
                } catch (EOFException e) {
                    // input ended while sampling; average over the frames seen so far
                }

                // Only the peek position moved, so read still starts at the same byte. Example:
                // 1000 frames totalling 371000 bytes give averageFrameSize 371.
                input.resetPeekPosition();
                if (frameCount > 0) {
                    this.averageFrameSize = (int)(totalFrameSize / frameCount);
                } else {
                    this.averageFrameSize = -1;
                }

                this.firstFrameParsed = true;
            }
        }

        BitReader buffer = this.dataBuffer;
        int read = input.read(buffer.data, 0, 2048);
        boolean endOfInput = read == -1;
        bloomOperator reader = this.trackOutput;
        if (!this.seekMapSent) {
            // The map is held back while a constant-bitrate map is possible but trackOutput's
            // sample duration still equals the sentinel, unless input has ended.
            boolean constantBitrate = this.scanForSync && this.averageFrameSize > 0;
            if (!constantBitrate || reader.sampleDurationUs != -9223372036854775807L || endOfInput) {
                long sampleDurationUs;
                if (constantBitrate && (sampleDurationUs = reader.sampleDurationUs) != -9223372036854775807L) {
                    int frameSize = this.averageFrameSize;
                    // bits per second from bytes per frame and frame duration in microseconds
                    int bitrate = (int)((long)frameSize * 8000000L / sampleDurationUs);
                    // Example: 371-byte frames lasting 21333 us give 371 * 8000000 / 21333 =
                    // 139127 bits per second.
                    this.output.seekMap(new ConstantBitrateSeekMap(length, this.firstFrameOffset, bitrate, frameSize, false));
                } else {
                    this.output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                }

                this.seekMapSent = true;
            }
        }

        if (endOfInput) {
            return -1;
        }

        buffer.setPosition(0);
        buffer.setLimit(read);
        if (!this.tracksStarted) {
            reader.timeUs = this.timeUs;
            this.tracksStarted = true;
        }

        reader.consume(buffer);
        return 0;
    }
}
