/*
 * Parses a packet header from the input into a reusable bit buffer, pulls two flag bits and a
 * header length, and optionally decodes one or two 33-bit timestamps. Each timestamp is converted
 * through the frame decoder. The packet is then handed to the segment sink by calling startPacket,
 * consume and endPacket in that order. The initialized flag is shared state between parse and
 * reset. It makes the extended start timestamp apply only once until reset clears it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.ParserException;

public final class BitstreamFrameReader {
    public boolean enabled;
    public boolean extended;
    public boolean initialized;
    public final SegmentSink segmentSink;
    public final FrameDecoder frameDecoder;
    public final BitBuffer bitReader;

    public BitstreamFrameReader(SegmentSink segmentSink, FrameDecoder frameDecoder) {
        this.segmentSink = segmentSink;
        this.frameDecoder = frameDecoder;
        // The 64-byte scratch buffer is reused by every parse call, so nothing read here survives
        // between packets.
        this.bitReader = new BitBuffer(new byte[64], 64);
    }

    public final void parse(BitWriter input) throws ParserException {
        BitBuffer bits = this.bitReader;
        // Three header bytes are read first: one byte that is skipped, one byte holding the two
        // flags and six skipped bits, and one byte giving how many more header bytes follow.
        input.readInto(0, 3, (byte[]) bits.data);
        bits.setPosition(0);
        bits.skipBits(8);
        this.enabled = bits.readBit();
        this.extended = bits.readBit();
        bits.skipBits(6);
        // The buffer is refilled from offset 0 with the number of bytes given by the length byte,
        // so the earlier three bytes are overwritten.
        input.readInto(0, bits.readBits(8), (byte[]) bits.data);
        bits.setPosition(0);
        // Stays 0 when the enabled flag is clear, so the sink then receives 0 as its packet value.
        long segmentData = 0;
        if (this.enabled) {
            // timestamp assembled from 3-, 15- and 15-bit fields, each followed by a skipped bit
            bits.skipBits(4);
            // For example, fields 1, 0 and 0 give 1 << 30 = 1073741824; the result spans 33 bits,
            // which is why it is built in a long.
            long rawPts = (((long) bits.readBits(3)) << 30);
            bits.skipBits(1);
            rawPts |= (((long) bits.readBits(15)) << 15);
            bits.skipBits(1);
            rawPts |= ((long) bits.readBits(15));
            bits.skipBits(1);

            FrameDecoder decoder = this.frameDecoder;
            // Only the first enabled and extended packet after construction or reset reads this
            // second timestamp; later packets skip it, and its converted value is discarded.
            if (!this.initialized && this.extended) {
                bits.skipBits(4);
                long startPts = (((long) bits.readBits(3)) << 30);
                bits.skipBits(1);
                startPts |= (((long) bits.readBits(15)) << 15);
                bits.skipBits(1);
                startPts |= ((long) bits.readBits(15));
                bits.skipBits(1);
                decoder.adjustTimestamp(startPts);
                this.initialized = true;
            }
            segmentData = decoder.adjustTimestamp(rawPts);
        }
        SegmentSink sink = this.segmentSink;
        sink.startPacket(4, segmentData);
        sink.consume(input);
        sink.endPacket();
    }

    /**
     * Clearing initialized makes the next extended packet feed its start timestamp to the decoder
     * again.
     */
    public final void reset() {
        this.initialized = false;
        this.segmentSink.seek();
    }

    public static void flush(BitstreamFrameReader reader) {
        reader.segmentSink.flush();
    }
}
