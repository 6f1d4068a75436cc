/*
 * Holds the parameters of a FLAC stream-info block, either parsed bit by bit from raw bytes or
 * passed in directly, plus an optional source and metadata. Instances are immutable: the with*
 * methods build new copies that append metadata or replace the source. durationMicros converts the
 * sample count into time. toCallback turns the parameters into an audio/flac format through
 * RequestBuilder. Two static helpers map sample rates and bit depths to small codes, returning -1
 * for values outside their tables.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;

public final class StreamInfo {

    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int sampleRateCode;
    public final int channels;
    public final int bitsPerSample;
    public final int bitDepthCode;
    public final long durationSamples;

    public final StreamSource source;
    public final EntryList metadata;

    /**
     * Reads the stream fields from the given bytes, starting at the given byte offset.
     */
    public StreamInfo(byte[] raw, int offset) {
        BitReader in = new BitReader(raw, raw.length);
        // The offset is given in bytes and scaled to bits, so an offset of 4 skips 32 bits.
        in.skipBits(offset * 8);

        // Fields are read in a fixed order and width: 16+16+24+24+20+3+5+36 = 144 bits. Changing
        // any width or the order shifts every later value.
        minBlockSize = in.readBits(16);
        maxBlockSize = in.readBits(16);
        minFrameSize = in.readBits(24);
        maxFrameSize = in.readBits(24);
        sampleRate = in.readBits(20);
        sampleRateCode = sampleRateCodeOf(sampleRate);
        // Channel count and bit depth are stored minus one. A 3-bit field of 1 means 2 channels,
        // and a 5-bit field of 15 means 16 bits.
        channels = in.readBits(3) + 1;
        bitsPerSample = in.readBits(5) + 1;
        bitDepthCode = bitDepthCodeOf(bitsPerSample);
        // The sample count is 36 bits wide, too large for an int, so it is read as a long. Zero is
        // the value durationMicros treats as unknown.
        durationSamples = in.readLong(36);

        // Source and metadata are not read from the bytes; withSource and the
        // other with* methods return copies that carry them.
        source = null;
        metadata = null;
    }

    public StreamInfo(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize,
                      int sampleRate, int channels, int bitsPerSample, long durationSamples,
                      StreamSource source, EntryList metadata) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        // The codes are computed from the values rather than passed in, so they always agree with
        // sampleRate and bitsPerSample.
        this.sampleRateCode = sampleRateCodeOf(sampleRate);
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.bitDepthCode = bitDepthCodeOf(bitsPerSample);
        this.durationSamples = durationSamples;
        this.source = source;
        this.metadata = metadata;
    }

    /** New StreamInfo with the given metadata Entries appended. */
    public final StreamInfo withEntries(ImmutableObjectList entries) {
        // Any existing metadata comes first and the new entries follow. With no existing metadata,
        // the result holds only the new entries.
        EntryList merged = new EntryList(entries);
        if (metadata != null) {
            merged = metadata.append(merged);
        }
        return new StreamInfo(minBlockSize, maxBlockSize, minFrameSize, maxFrameSize,
                sampleRate, channels, bitsPerSample, durationSamples,
                source, merged);
    }

    /** New StreamInfo with a different source attribution. */
    public final StreamInfo withSource(StreamSource newSource) {
        return new StreamInfo(minBlockSize, maxBlockSize, minFrameSize, maxFrameSize,
                sampleRate, channels, bitsPerSample, durationSamples,
                newSource, metadata);
    }

    /** New StreamInfo with the metadata resolved from the given list appended. */
    public final StreamInfo withCodecInfo(List codecIds) {
        // Uses the same append order as withEntries, but the entries come from CodecInfoResolver.
        EntryList merged = CodecInfoResolver.resolve(codecIds);
        if (metadata != null) {
            merged = metadata.append(merged);
        }
        return new StreamInfo(minBlockSize, maxBlockSize, minFrameSize, maxFrameSize,
                sampleRate, channels, bitsPerSample, durationSamples,
                source, merged);
    }

    /** Returns the duration in microseconds, or Long.MIN_VALUE + 1 if the sample count is unknown. */
    public final long durationMicros() {
        if (durationSamples == 0L) {
            return -9223372036854775807L;
        }
        // Multiplying before dividing keeps precision. For example, 441000 samples at 44100 Hz
        // gives 441000 × 1000000 / 44100 = 10000000 microseconds. A sampleRate of 0 with a
        // non-zero count throws ArithmeticException.
        return durationSamples * 1_000_000L / sampleRate;
    }

    /**
     * Builds the audio/flac format for these stream parameters, with the given
     * bytes as initialization data and the given entries merged into the metadata.
     */
    public final BitmapCallback toCallback(byte[] raw, EntryList containersEntries) {
        // This writes into the caller's array, which is also the one used as initialization data
        // below.
        raw[4] = (byte) 0x80;   // set the high bit of byte 4
        // A non-positive maximum frame size is treated as unknown and passed on as -1.
        int frameBytes = maxFrameSize > 0 ? maxFrameSize : -1;
        // Stream metadata comes first, followed by the container entries. Without stream metadata,
        // the container entries are used unchanged.
        EntryList combined = metadata != null ? metadata.append(containersEntries)
                : containersEntries;
        RequestBuilder builder = new RequestBuilder();
        builder.sampleMimeType = MimeTypes.normalize("audio/flac");
        builder.frameByteSize = frameBytes;
        builder.channelCount = channels;
        builder.sampleRate = sampleRate;
        builder.pcmEncoding = Bits.createMapper(bitsPerSample, ByteOrder.LITTLE_ENDIAN);
        builder.csdBuffers = Collections.singletonList(raw);
        builder.entries = combined;
        return new BitmapCallback(builder);
    }


    /**
     * Returns the 4-bit code for a sample rate. For example, 44100 gives 0b1001 (9), while a rate
     * outside the table, such as 11025, gives -1.
     */
    public static int sampleRateCodeOf(int sampleRate) {
        switch (sampleRate) {
            case 88200:
                return 0b0001;
            case 176400:
                return 0b0010;
            case 192000:
                return 0b0011;
            case 8000:
                return 0b0100;
            case 16000:
                return 0b0101;
            case 22050:
                return 0b0110;
            case 24000:
                return 0b0111;
            case 32000:
                return 0b1000;
            case 44100:
                return 0b1001;
            case 48000:
                return 0b1010;
            case 96000:
                return 0b1011;
            default:
                return -1;
        }
    }

    /**
     * Returns the 3-bit code for a bit depth. For example, 16 gives 0b100 (4), while an unlisted
     * depth such as 4 gives -1.
     */
    public static int bitDepthCodeOf(int bitsPerSample) {
        switch (bitsPerSample) {
            case 8:
                return 0b001;
            case 12:
                return 0b010;
            case 16:
                return 0b100;
            case 20:
                return 0b101;
            case 24:
                return 0b110;
            case 32:
                return 0b111;
            default:
                return -1;
        }
    }
}
