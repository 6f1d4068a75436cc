package com.evrimex.colors.oppo.engine;

import java.util.Objects;
import com.google.common.base.Preconditions;

/**
 * Reads audio frames from an elementary stream: locates each sync word, parses the four-byte
 * frame header and writes whole frames to the output as samples.
 */
public final class SyncFrameReader implements SegmentSink {

    /**
     * Number of header bytes. The whole header is buffered and written as the start of each
     * sample.
     */
    private static final int BUFFER_SIZE = 4;

    /**
     * Sentinel (Long.MIN_VALUE + 1) meaning no timestamp is known yet. reset() restores it, and
     * seek() replaces it.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    private static final int TRACK_TYPE_AUDIO = 1;

    private static final byte STATE_FINDING_SYNC = 0;
    private static final byte STATE_READING_HEADER = 1;
    private static final byte STATE_READING_SAMPLE = 2;

    public final String language;
    public final int streamId;
    public final String mimeType;
    public final BitWriter headerBuffer;
    public final FrameHeader frameHeader;

    public byte state;
    public int bytesRead;
    public int frameSize;
    public boolean previousByteFF;
    public long timestampUs;

    public String trackId;
    public FrameReader output;
    public long frameDurationUs;

    /**
     * reset() never clears this, so the format is written only once for the life of the reader.
     */
    public boolean formatWritten;

    /**
     * @param language The language to report for the output format.
     * @param streamId The value reported as the output format's role flags.
     * @param mimeType The container MIME type to report for the output format.
     */
    public SyncFrameReader(String language, int streamId, String mimeType) {
        state = STATE_FINDING_SYNC;
        this.headerBuffer = new BitWriter(BUFFER_SIZE);
        // The sync search consumes the leading 0xFF without copying it. So byte 0 is fixed here
        // once, and skipToNextSync fills only byte 1.
        this.headerBuffer.data[0] = (byte) 0xFF;
        this.frameHeader = new FrameHeader();
        timestampUs = TIME_UNSET;
        this.language = language;
        this.streamId = streamId;
        this.mimeType = mimeType;
    }

    public SyncFrameReader() {
        this(null, 0, "video/mp2p");
    }

    @Override
    public void reset() {
        state = STATE_FINDING_SYNC;
        bytesRead = 0;
        previousByteFF = false;
        timestampUs = TIME_UNSET;
    }

    @Override
    public void createTracks(OutputProvider extractorOutput, TrackIdSource idGenerator) {
        idGenerator.nextId();
        idGenerator.ensureInitialized();
        trackId = idGenerator.formatId;
        idGenerator.ensureInitialized();
        output = extractorOutput.track(idGenerator.trackId, TRACK_TYPE_AUDIO);
    }

    @Override
    public void seek(int offset, long timeUs) {
        this.timestampUs = timeUs;
    }

    /**
     * createTracks must have run first, because output is required below.
     */
    @Override
    public void consume(BitWriter data) {
        Objects.requireNonNull(output);
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SYNC:
                    if (skipToNextSync(data)) {
                        // Bytes 0 and 1 of the header are already in headerBuffer, so reading
                        // resumes at index 2.
                        bytesRead = 2;
                        state = STATE_READING_HEADER;
                    }
                    break;
                case STATE_READING_HEADER:
                    if (continueRead(data, headerBuffer.data, BUFFER_SIZE)) {
                        if (parseHeader()) {
                            state = STATE_READING_SAMPLE;
                        } else {
                            bytesRead = 0;
                            state = STATE_FINDING_SYNC;
                        }
                    }
                    break;
                case STATE_READING_SAMPLE:
                    // frameSize counts the four header bytes, which parseHeader has already
                    // written. bytesRead is 4 on entry, so with frameSize 418 another 414 bytes
                    // follow.
                    int bytesToOutput = Math.min(data.bytesLeft(), frameSize - bytesRead);
                    output.sampleData(bytesToOutput, data);
                    bytesRead += bytesToOutput;
                    if (bytesRead < frameSize) {
                        break;
                    }
                    // seek() must supply a timestamp before the first full frame completes, or
                    // this check fails.
                    Preconditions.checkState(timestampUs != TIME_UNSET);
                    output.sampleMetadata(
                            timestampUs, /* flags= */ 1, frameSize, /* offset= */ 0, null);
                    // Later frames are stamped by adding the duration taken from the first header.
                    timestampUs += frameDurationUs;
                    bytesRead = 0;
                    state = STATE_FINDING_SYNC;
                    break;
                // state only ever holds the three values above.
                default:
                    Preconditions2.fail();
                    return;
            }
        }
    }

    /**
     * Scans for the next sync word.
     *
     * @return Whether a sync word was found. If so, the buffer is advanced past it; otherwise the
     * buffer is advanced to its limit and the method needs to be called again with the next
     * block of data.
     */
    private boolean skipToNextSync(BitWriter pesBuffer) {
        byte[] data = pesBuffer.data;
        int startOffset = pesBuffer.position;
        int endOffset = pesBuffer.limit;
        for (int i = startOffset; i < endOffset; i++) {
            boolean byteIsFF = (data[i] & 0xFF) == 0xFF;
            // Sync is 0xFF followed by a byte with its top three bits set. previousByteFF carries
            // over between calls, so a sync word split across two blocks is still found.
            boolean found = previousByteFF && (data[i] & 0xE0) == 0xE0;
            previousByteFF = byteIsFF;
            if (found) {
                pesBuffer.setPosition(i + 1);
                // The first header byte is always 0xFF; the matched byte becomes the second one.
                previousByteFF = false;
                headerBuffer.data[1] = data[i];
                return true;
            }
        }
        pesBuffer.setPosition(endOffset);
        return false;
    }

    /**
     * Copies into target from index bytesRead and keeps the count across calls. It returns true
     * once targetLength bytes have arrived.
     */
    private boolean continueRead(BitWriter source, byte[] target, int targetLength) {
        int bytesToRead = Math.min(source.bytesLeft(), targetLength - bytesRead);
        source.readBytes(/* offset= */ bytesRead, /* length= */ bytesToRead, target);
        bytesRead += bytesToRead;
        return bytesRead == targetLength;
    }

    /**
     * Parses the buffered header. On success, writes the format once and the header bytes as
     * sample data.
     */
    private boolean parseHeader() {
        headerBuffer.setPosition(0);
        int header = headerBuffer.readInt();
        if (!frameHeader.parse(header)) {
            return false;
        }
        frameSize = frameHeader.frameSize;
        if (!formatWritten) {
            // Uses long arithmetic and truncates. For example, 1152 samples at 44100 Hz gives
            // 1152000000 / 44100 = 26122 µs.
            frameDurationUs = frameHeader.samplesPerFrame * 1000000L / frameHeader.sampleRate;
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.id = trackId;
            builder.sampleMimeType = MimeTypeNames.toMimeType(frameHeader.mimeType);
            builder.maxInputSize = 4096;
            builder.channelCount = frameHeader.channelCount;
            builder.sampleRate = frameHeader.sampleRate;
            builder.language = language;
            builder.roleFlags = streamId;
            builder.containerMimeType = MimeTypeNames.toMimeType(mimeType);
            TrackFormat format = new TrackFormat(builder);
            output.format(format);
            formatWritten = true;
        }
        headerBuffer.setPosition(0);
        // The header bytes lead the sample data, so the frameSize passed to sampleMetadata covers
        // them.
        output.sampleData(BUFFER_SIZE, headerBuffer);
        return true;
    }
}
