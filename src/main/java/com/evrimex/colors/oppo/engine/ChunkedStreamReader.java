/*
 * Treats the whole input as a single sample of one track. After init registers the track, its
 * format built from mimeType and a seek map, each read call pulls up to 1024 bytes into the track
 * and counts them. When input runs out it commits one sample carrying that count and moves to the
 * finished state, after which read returns -1. sniff accepts input whose leading bytes match
 * expectedValue, and seek rewinds the count so the input can be read again.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;
import com.google.common.base.Preconditions;

public final class ChunkedStreamReader implements CodecEntry2 {

    public final int expectedLength;
    public final int expectedValue;
    public final String mimeType;
    public ExtractorOutput output;
    public FrameReader trackOutput;
    // 1 while reading, 2 once the input is exhausted
    public byte state;
    public int bytesRead;

    public ChunkedStreamReader(int expectedValue, int expectedLength, String mimeType) {
        this.expectedValue = expectedValue;
        this.expectedLength = expectedLength;
        this.mimeType = mimeType;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // A seek resets only when it targets position 0 or the reader is still in the reading
        // state; any other seek is ignored, so a finished reader keeps returning -1.
        if (position != 0 && this.state != 1) {
            return;
        }
        this.state = 1;
        this.bytesRead = 0;
    }

    @Override
    public final int read(RandomAccessInput input, SeekPosition output) throws NetworkIoException, DataReadException, ThresholdProcessorException, DataParseException, SeekException, EncodingException, EOFException, InterruptedIOException {
        if (this.state == 1) {
            FrameReader frameReader = this.trackOutput;
            frameReader.getClass();
            int count = frameReader.readData(input, 1024, true);
            if (count == -1) {
                this.state = 2;
                // The committed sample's size is the running byte total; the count is then cleared
                // for a later seek.
                this.trackOutput.commitSample(0L, 1, this.bytesRead, 0, null);
                this.bytesRead = 0;
                return 0;
            }
            this.bytesRead += count;
            return 0;
        } else if (this.state == 2) {
            return -1;
        } else {
            // State 0 means init has not run yet.
            IllegalStateExceptions.raise();
            return 0;
        }
    }

    @Override
    public final boolean sniff(RandomAccessInput input) throws NetworkIoException, DataReadException, ThresholdProcessorException, DataParseException, SeekException, EncodingException, EOFException, InterruptedIOException {
        // Both constructor values must be set, not -1. expectedLength bytes are peeked, and the
        // value readUnsignedShort returns from them must equal expectedValue.
        Preconditions.checkState(this.expectedValue != -1 && this.expectedLength != -1);
        BitWriter bitWriter = new BitWriter(this.expectedLength);
        ((BufferedInput) input).peek(bitWriter.data, 0, this.expectedLength, false);
        return bitWriter.readUnsignedShort() == this.expectedValue;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        this.trackOutput = output.track(1024, 4);
        RequestBuilder builder = new RequestBuilder();
        builder.containerType = MimeTypes.normalize(this.mimeType);
        builder.sampleType = MimeTypes.normalize(this.mimeType);
        this.trackOutput.setFormat(new BitmapCallback(builder));
        this.output.endTracks();
        this.output.setSeekMap(new TimeRangeSource());
        this.state = 1;
    }
}
