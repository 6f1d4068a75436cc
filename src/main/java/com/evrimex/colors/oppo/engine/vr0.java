/*
 * Extractor state machine that walks top-level boxes until it reaches the mpvd box, then hands
 * reading to a BoxExtractor offset to that box's payload. readNext loops through the states. State
 * 0 reads a header and, on the mpvd box, opens an image track. State 1 skips a box body, state 2
 * sniffs the embedded stream, state 3 delegates reading and state 4 reports the end. attachOutput
 * must run before readNext.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.ParserException;
import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Objects;

public final class vr0 implements CodecEntry2 {
    public int boxType;
    public BoxExtractor boxReader;
    public OffsetInputReader offsetReader;
    public zs output;
    public long boxSize;
    public RandomAccessInput input;
    /**
     * Sixteen bytes: the 8-byte size-and-type header plus an optional 8-byte extended size.
     */
    public final BitWriter headerBuffer = new BitWriter(16);
    /**
     * File position where the embedded stream's payload begins; it stays -1 until the box is
     * found, and a seek to 0 resets it to -1.
     */
    public long boxOffset = -1;
    /**
     * Header bytes consumed for the current box: 8 or 16, or 0 while the next header is still
     * unread.
     */
    public int headerBytes = 0;
    public byte state = 0;

    @Override // com.evrimex.colors.oppo.engine.CodecEntry2
    public final void seekTo(long j, long j2) {
        // A seek to 0 restarts the box scan from state 0 and drops the inner extractor; any other
        // seek matters only once reading is delegated.
        if (j == 0) {
            this.state = (byte) 0;
            this.headerBytes = 0;
            this.boxOffset = -1L;
            if (this.boxReader != null) {
                this.boxReader = null;
                return;
            }
            return;
        }
        if (this.state == 3) {
            BoxExtractor boxExtractor = this.boxReader;
            boxExtractor.getClass();
            boxExtractor.seekTo(j, j2);
        }
    }

    @Override // com.evrimex.colors.oppo.engine.CodecEntry2
    public final int readNext(RandomAccessInput input, SeekPosition seekPosition) throws ParserException, NetworkIoException, DemuxException, ThresholdProcessorException, MalformedContainerException, SeekException, EncodingException, EOFException, InterruptedIOException {
        while (true) {
            byte state = this.state;
            if (state == 0) {
                int headerBytes = this.headerBytes;
                BitWriter bitWriter = this.headerBuffer;
                if (headerBytes == 0) {
                    // Reaching end of input before a header ends extraction cleanly: tracks are
                    // finished, an unseekable map is set and -1 is returned.
                    if (!input.tryReadFully(bitWriter.data, 0, 8, true)) {
                        zs extractorOutput = this.output;
                        extractorOutput.getClass();
                        extractorOutput.finishTracks();
                        this.output.setSeekMap(new UnseekableMap(-9223372036854775807L));
                        this.state = (byte) 4;
                        return -1;
                    }
                    this.headerBytes = 8;
                    bitWriter.setReadPosition(0);
                    this.boxSize = bitWriter.readUint32();
                    this.boxType = bitWriter.readInt32();
                }
                // a size of 1 means the real size follows as a 64-bit value
                if (this.boxSize == 1L) {
                    input.readFully(bitWriter.data, 8, 8);
                    this.headerBytes += 8;
                    this.boxSize = bitWriter.readUint64();
                }
                // "mpvd" box: the embedded video starts here
                if (this.boxType == 1836086884) {
                    long position = input.getPosition();
                    this.boxOffset = position;
                    long headerLength = this.headerBytes;
                    // The box start is the position minus the header length, and the payload
                    // length is boxSize minus the header. For example, an 8-byte header at 1000
                    // with size 5008 gives start 1000, payload at 1008 and length 5000.
                    tt3 motionPhotoMetadata = new tt3(0L, position - headerLength, -9223372036854775807L, position, this.boxSize - headerLength);
                    zs extractorOutput3 = this.output;
                    extractorOutput3.getClass();
                    FrameReader track = extractorOutput3.openTrack(1024, 4);
                    RequestBuilder requestBuilder = new RequestBuilder();
                    requestBuilder.mimeType = fo3.normalize("image/heic");
                    requestBuilder.entries = new EntryList(new GradientCallbacks[]{motionPhotoMetadata});
                    track.setFormat(new BitmapCallback(requestBuilder));
                    this.state = (byte) 2;
                    continue;
                }
                this.state = (byte) 1;
            } else if (state == 1) {
                // Skips the rest of the box; for example, a box of size 24 after an 8-byte header
                // skips 16 bytes.
                input.skipBytes((int) (this.boxSize - this.headerBytes));
                this.headerBytes = 0;
                this.state = (byte) 0;
            } else if (state == 2) {
                // The inner extractor is created once and kept until a seek to 0 or release.
                if (this.boxReader == null) {
                    this.boxReader = new BoxExtractor(ByteProcessor.DEFAULT.value, 8);
                }
                OffsetInputReader offsetInputReader = new OffsetInputReader(input, this.boxOffset);
                this.offsetReader = offsetInputReader;
                // A stream the inner extractor does not recognise ends extraction the same way end
                // of input does.
                if (!this.boxReader.sniff(offsetInputReader)) {
                    zs extractorOutput = this.output;
                    extractorOutput.getClass();
                    extractorOutput.finishTracks();
                    this.output.setSeekMap(new UnseekableMap(-9223372036854775807L));
                    this.state = (byte) 4;
                } else {
                    // The output is wrapped with boxOffset too, matching the offset input reader.
                    this.boxReader.attachOutput(new OffsetInputReader(this.boxOffset, Objects.requireNonNull(this.output)));
                    this.state = (byte) 3;
                }
            } else if (state == 3) {
                // When a seek brings a new input object, a fresh offset reader is made, so the
                // inner extractor never reads through a stale input.
                if (this.offsetReader == null || input != this.input) {
                    this.input = input;
                    this.offsetReader = new OffsetInputReader(input, this.boxOffset);
                }
                BoxExtractor boxExtractor = this.boxReader;
                boxExtractor.getClass();
                int result = boxExtractor.readNext(this.offsetReader, seekPosition);
                // Result 1 carries a position relative to the embedded stream, so boxOffset is
                // added; for example, 200 with an offset of 1008 becomes 1208.
                if (result == 1) {
                    seekPosition.position += this.boxOffset;
                }
                return result;
            } else if (state == 4) {
                return -1;
            } else {
                Preconditions2.illegalState();
                return 0;
            }
        }
    }

    @Override // com.evrimex.colors.oppo.engine.CodecEntry2
    public final boolean sniff(RandomAccessInput input) throws NetworkIoException, DemuxException, ThresholdProcessorException, MalformedContainerException, SeekException, EncodingException, EOFException, InterruptedIOException {
        return FileTypeSniffer.matches(input, true);
    }

    @Override // com.evrimex.colors.oppo.engine.CodecEntry2
    public final void attachOutput(zs extractorOutput) {
        this.output = extractorOutput;
    }

    @Override // com.evrimex.colors.oppo.engine.CodecEntry2
    public final void release() {
        BoxExtractor boxExtractor = this.boxReader;
        if (boxExtractor != null) {
            boxExtractor.getClass();
            this.boxReader = null;
        }
    }
}
