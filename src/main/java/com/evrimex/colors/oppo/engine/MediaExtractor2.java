/*
 * Reads a paged packet stream and emits one sample per packet to a track output. read is a state
 * machine. State 0 feeds header packets to the subclass's readChunk until the format is known,
 * then sends the format and picks a seeker. State 1 rewinds the input after a reset that keeps the
 * seek map. State 2 lets the seeker reposition the input, publishes the seek map once, and then
 * writes timestamped samples. State 3 means end of input. init must be called before read, and
 * seek clears the packet reader before choosing a new state.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;
import androidx.media3.common.ParserException;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.common.util.Util;

/**
 * Base extractor that reads stream packets, sets up a seeker and writes samples to the track output.
 */
public abstract class MediaExtractor2 {
    public boolean formatSent;
    public boolean seekMapSent;
    public ExtractorOutput extractorOutput;
    public FrameReader trackOutput;
    public Seeker seeker;
    public final PacketReader reader = new PacketReader();
    public ChunkState chunk = new ChunkState((byte) 25, false);
    /**
     * Values 0 to 3 select the branches of read; any other value reaches Preconditions2.fail.
     */
    public byte state;
    public int timescale;
    public long position;
    public long sampleTimeUs;
    public long seekPosition;
    public long remainingBytes;

    public final void init(ExtractorOutput output, FrameReader trackOutput) {
        this.extractorOutput = output;
        this.trackOutput = trackOutput;
        this.reset(true);
    }

    public void setSampleTimeUs(long sampleTimeUs) {
        this.sampleTimeUs = sampleTimeUs;
    }

    /**
     * Returns -1 unless the first byte is 0xFF, which is -1 as a signed byte. Otherwise the high
     * nibble of byte 2 is the packet type; types 6 and 7 skip 4 bits and realign before
     * PacketCodec.readValue. The bit position is then reset to 0, so later sample writes start at
     * the beginning of the packet.
     */
    public long readTimestamp(BitWriter bits) {
        byte marker = bits.data[0];
        if (marker == -1) {
            int flags = bits.data[2] & 0xFF;
            int packetType = flags >> 4;
            if (packetType == 6 || packetType == 7) {
                bits.skipBits(4);
                bits.byteAlign();
            }

            int timestampSize = PacketCodec.readValue(packetType, bits);
            bits.setBitPosition(0);
            return (long) timestampSize;
        } else {
            return -1L;
        }
    }

    public final int read(RandomAccessInput input, PositionHolder positionHolder) throws androidx.media3.common.ParserException, NetworkIoException, ParserException, ThresholdProcessorException, InvalidStreamException, SeekException, EncodingException, EOFException, InterruptedIOException {
        PacketReader reader = this.reader;
        BitWriter bits = reader.bits;

        this.trackOutput.getClass();
        String tag = Util.DEVICE;

        switch (state) {
            case 0:
                // Each readPacket call loads one packet into bits, and the loop ends when the
                // input has no more packets.
                while (reader.readPacket(input)) {
                    long offset = input.getPosition();
                    long start = this.position;
                    // Bytes consumed by this packet. A positive value tells state 2 that a packet
                    // is already buffered and must be emitted before another is read.
                    remainingBytes = offset - start;

                    // Header packets are consumed until the chunk reader reports it is done
                    if (readChunk(bits, start, chunk)) {
                        this.position = input.getPosition();
                        continue;
                    }

                    TrackFormat format = (TrackFormat) chunk.mimeType;
                    timescale = format.sampleRate;

                    if (!formatSent) {
                        trackOutput.format(format);
                        formatSent = true;
                    }

                    ChunkSeeker chunkSeeker = (ChunkSeeker) chunk.seeker;
                    if (chunkSeeker != null) {
                        seeker = chunkSeeker;
                    } else if (input.getLength() == -1L) {
                        seeker = new CornerFamily((byte) 14);
                    } else {
                        OggPageReader header = reader.header;
                        // Bit 0x04 of the page header type marks the last page of the stream.
                        boolean lastPage = (header.type & 0x04) != 0;
                        seeker = new PageSeeker(this, this.position, input.getLength(), header.headerSize + header.bodySize, header.granulePosition, lastPage);
                    }

                    state = 2;
                    byte[] data = bits.data;
                    // The packet buffer is grown to at least 65025 bytes once header parsing ends;
                    // it is left alone if it already has that size.
                    if (data.length == 65025) {
                        return 0;
                    }

                    bits.setData(Arrays.copyOf(data, Math.max(65025, bits.size)), bits.size);
                    return 0;
                }

                state = 3;
                return -1;

            case 1:
                // Entered after reset(false), which keeps the seeker and seek map but restarts
                // reading from the stored position.
                input.setPosition((int) this.position);
                state = 2;
                return 0;
            case 2:
                long seekResult = seeker.seek(input);
                // A non-negative result is a byte offset the caller must seek the input to;
                // returning 1 asks for that reposition.
                if (seekResult >= 0L) {
                    positionHolder.position = seekResult;
                    return 1;
                }

                // Results below -1 carry a sample time as -(r + 2); for example -7 sets the time
                // to 5.
                if (seekResult < -1L) {
                    setSampleTimeUs(-(seekResult + 2L));
                }

                if (!seekMapSent) {
                    StreamChannel channel = seeker.createChannel();
                    channel.getClass();
                    extractorOutput.seekMap(channel);
                    trackOutput.format(channel.getDurationUs());
                    seekMapSent = true;
                }

                // The header phase may have left a packet in the buffer, and it is used before
                // reading a new one.
                if (remainingBytes > 0L || reader.readPacket(input)) {
                    remainingBytes = 0L;
                    long timestamp = readTimestamp(bits);

                    if (timestamp >= 0L) {
                        long currentTime = this.sampleTimeUs;
                        // With seekPosition at -1, every packet with a non-negative timestamp
                        // passes. After a seek, packets that end before the target are dropped,
                        // but their timestamps still advance the clock.
                        if (currentTime + timestamp >= seekPosition) {
                            // sampleTimeUs counts in timescale units, so 48000 with a timescale of
                            // 48000 gives 1,000,000 microseconds.
                            long timeUs = currentTime * 1000000L / timescale;
                            trackOutput.sampleData(bits.size, bits);
                            trackOutput.sampleMetadata(timeUs, 1, bits.size, 0, null);
                            seekPosition = -1L;
                        }
                    }

                    // A timestamp of -1 from readTimestamp is added here too, lowering the running
                    // time by one.
                    this.sampleTimeUs += timestamp;
                    return 0;
                }

                state = 3;
                return -1;
            case 3:
                return -1;
            default:
                Preconditions2.fail();
                return 0;
        }
    }

    /**
     * true restarts header parsing from byte 0 with a fresh chunk state; false keeps the parsed
     * headers and only rewinds through state 1.
     */
    public void reset(boolean headerData) {
        if (headerData) {
            state = 0;
            chunk = new ChunkState((byte) 25, false);
            position = 0L;
        } else {
            state = 1;
        }

        seekPosition = -1L;
        sampleTimeUs = 0L;
    }

    public final void seek(long position, long timeUs) {
        PacketReader reader = this.reader;
        OggPageReader header = reader.header;
        header.type = 0;
        header.granulePosition = 0L;
        header.segmentCount = 0;
        header.headerSize = 0;
        header.bodySize = 0;
        reader.bits.reset(0);
        reader.segmentIndex = -1;
        reader.populated = false;

        // Seeking to 0 fully restarts the extractor if no seek map has been published yet;
        // otherwise only the read position is rewound.
        if (position == 0L) {
            reset(!seekMapSent);
            return;
        }
        // A seek during header parsing (state 0) only clears the packet reader.
        if (state != 0) {
            // Converts microseconds to timescale units; for example a timescale of 48000 and
            // timeUs of 500000 gives 24000.
            seekPosition = timescale * timeUs / 1000000L;
            Seeker seeker = this.seeker;
            String tag = Util.DEVICE;
            seeker.startSeek(seekPosition);
            state = 2;
        }
    }

    public abstract boolean readChunk(BitWriter bits, long position, ChunkState chunk) throws androidx.media3.common.ParserException;
}
