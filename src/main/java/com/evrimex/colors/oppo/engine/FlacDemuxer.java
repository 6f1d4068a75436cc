/*
 * Turns a FLAC stream into one audio track through a state machine that moves one step per read
 * call. State 0 skips leading metadata with StateFlowFactory.readMetadata, 1 peeks the 42 header
 * bytes, 2 checks the stream marker, 3 parses metadata blocks into streamInfo and publishes the
 * track format and duration, 4 checks the first frame's sync code and publishes a seek map, and 5
 * copies frame bytes into the track. Frames are found by scanning a 32768-byte buffer for the next
 * valid frame header; bytes before that header go to the track as sample data, and the frame is
 * committed with its timestamp once the next header appears or input ends. init must run before
 * read so that output and trackOutput exist, and seek clears the per-frame and buffer state.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.ParserException;
import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class FlacDemuxer implements CodecEntry2 {
    /**
     * Receives the seek map in state 4 and owns the track; set only in init.
     */
    public MediaOutput output;
    /**
     * The single track created in init; it receives the format, duration, frame bytes and
     * per-frame metadata.
     */
    public FrameReader trackOutput;
    /**
     * Metadata returned by readMetadata in state 0, later passed to toFormat in state 3.
     */
    public EntryList metadata;
    /**
     * Built up block by block in state 3; its sampleRate, minFrameSize, totalSamples and seekTable
     * drive every later stage.
     */
    public StreamInfo streamInfo;
    /**
     * Smallest frame size from streamInfo, raised to at least 6; the scan never looks for the next
     * header closer than this to the current frame's start.
     */
    public int minFrameSize;
    /**
     * The first frame's two leading bytes, handed to FrameHeaderParser on every later header
     * check.
     */
    public int frameStartMarker;
    /**
     * Created in state 4 only when there is no usable seek table but the input length and total
     * sample count are known; otherwise it stays null.
     */
    public FrameSeeker seeker;
    /**
     * Bytes of the current frame already sent to the track, summed across calls and reset after
     * each committed frame.
     */
    public int currentFrameBytesWritten;
    /**
     * Sample number that starts the current frame, or -1 when it must first be read from the
     * input.
     */
    public long currentFrameFirstSample;
    /**
     * Filled in state 1 by peeking: the 4 marker bytes and the 38 bytes after them, later passed
     * to toFormat.
     */
    public final byte[] streamMarkerAndInfo = new byte[42];
    /**
     * Scan buffer: position marks the start of frame data not yet sent, and limit marks the end of
     * bytes read so far.
     */
    public final BitWriter buffer = new BitWriter(new byte[32768], 0);
    /**
     * The constructor always sets both flags false, so state 0 parses metadata and picture blocks
     * are parsed rather than skipped.
     */
    public final boolean metadataDisabled;
    public final boolean skipPictures;
    /**
     * Receives the first sample number of each header that checkFrameHeader accepts.
     */
    public final LongHolder sampleHolder;
    /**
     * Parsing stage from 0 to 5; each read call does the work of the current stage.
     */
    public byte state;

    public FlacDemuxer() {
        metadataDisabled = false;
        skipPictures = false;
        sampleHolder = new LongHolder();
        state = 0;
    }

    /**
     * Position 0 sends parsing back to state 0 so the whole header is read again; any other
     * position forwards timeUs to the seeker when one exists. A nonzero timeUs sets
     * currentFrameFirstSample to -1 so the next frame header supplies it, while time 0 starts
     * counting at sample 0. Resetting the buffer drops bytes read before the seek.
     */
    @Override
    public final void seek(long position, long timeUs) {
        long firstSample = 0L;
        if (position == 0L) {
            state = 0;
        } else {
            FrameSeeker seeker = this.seeker;
            if (seeker != null) {
                seeker.setTarget(timeUs);
            }
        }
        currentFrameFirstSample = timeUs != 0L ? -1L : firstSample;
        currentFrameBytesWritten = 0;
        buffer.reset(0);
    }

    /**
     * Returns 0 while work remains, -1 once the last frame is committed at end of input, or the
     * seeker's result while a seek is pending; seekPosition is only passed through to the seeker.
     */
    @Override
    public final int read(RandomAccessInput input, LongHolder seekPosition) throws ParserException, NetworkIoException,
            ReadFailure, ThresholdProcessorException, DataSourceFailure, SeekException, EncodingException,
            EOFException, InterruptedIOException {
        byte state = this.state;
        boolean skipPictures = this.skipPictures;
        // Stays 1 until a read returns bytes or the buffer is already full, so in state 5 a value
        // of 1 means input is exhausted.
        int endOfInput = 1;
        if (state == 0) {
            boolean parseMetadata = !this.metadataDisabled;
            input.resetPeekPosition();
            long peekStart = input.getPeekPosition();
            EntryList metadata = StateFlowFactory.readMetadata(input, parseMetadata, skipPictures);
            // readMetadata works on peeked bytes, so the peeked distance is skipped here to
            // consume it.
            input.skipFully((int) (input.getPeekPosition() - peekStart));
            this.metadata = metadata;
            this.state = 1;
            return 0;
        }
        byte[] header = this.streamMarkerAndInfo;
        if (state == 1) {
            // Peeking without consuming lets state 2 read the marker from the same position.
            input.peekFully(0, header.length, header);
            input.resetPeekPosition();
            this.state = 2;
            return 0;
        }
        if (state == 2) {
            BitWriter marker = new BitWriter(4);
            input.readFully(marker.data, 0, 4);
            // "fLaC"
            if (marker.readUnsignedInt() != 1716281667L) {
                throw ParserException.createForMalformedContainer("Failed to read FLAC stream marker.", null);
            }
            this.state = 3;
            return 0;
        }
        if (state == 3) {
            StreamInfo streamInfo = this.streamInfo;
            boolean lastBlock = false;
            // Runs until a block carries the last-block flag; each pass peeks the 4-byte block
            // header at the current position.
            while (!lastBlock) {
                input.resetPeekPosition();
                byte[] blockHeader;
                BitReader reader = new BitReader(blockHeader = new byte[4], 4);
                input.peekFully(0, 4, blockHeader);
                lastBlock = reader.readBit();
                int blockType = reader.readBits(7);
                // Adding 4 counts the header, which was only peeked and is still unread, so each
                // read below consumes header and body together; a 100-byte body gives blockLength
                // 104.
                int blockLength = reader.readBits(24) + 4;
                if (blockType == 0) {
                    // Block type 0 is read as a fixed 38 bytes, and StreamInfo starts at offset 4
                    // to pass over the block header.
                    byte[] info = new byte[38];
                    input.readFully(info, 0, 38);
                    streamInfo = new StreamInfo(info, 4);
                } else {
                    // Other block types need a StreamInfo to attach to; without one the call
                    // reports it and returns with state 3 unchanged.
                    if (streamInfo == null) {
                        ErrorReporter2.reportMissing();
                        return 0;
                    }
                    if (blockType == 3) {
                        BitWriter block = new BitWriter(blockLength);
                        input.readFully(block.data, 0, blockLength);
                        streamInfo = streamInfo.withTable(StateFlowFactory.parseTable(block));
                    } else if (blockType == 4) {
                        BitWriter block = new BitWriter(blockLength);
                        input.readFully(block.data, 0, blockLength);
                        // Passes over the 4 header bytes so that parsing starts at the block body.
                        block.skipBytes(4);
                        // Only the second element of the pair from readComments, a String array,
                        // is kept.
                        streamInfo = streamInfo.withComments(Arrays.asList((String[]) TrackOptionsReader.readComments(block,
                                false, false).second));
                    } else if (blockType == 6) {
                        // When skipPictures is set, picture blocks are consumed whole without
                        // being parsed.
                        if (skipPictures) {
                            input.skipFully(blockLength);
                        } else {
                            BitWriter block = new BitWriter(blockLength);
                            input.readFully(block.data, 0, blockLength);
                            block.skipBytes(4);
                            streamInfo = streamInfo.withPicture(ConfigPolicy.listOf(QtStream.readPicture(block)));
                        }
                    } else {
                        // Block types other than 0, 3, 4 and 6 are consumed and ignored.
                        input.skipFully(blockLength);
                    }
                }
                String tag = ArrayUtil.tag;
                this.streamInfo = streamInfo;
            }
            this.streamInfo.getClass();
            // The floor of 6 means the frame scan always moves at least 6 bytes past a frame's
            // start.
            this.minFrameSize = Math.max(this.streamInfo.minFrameSize, 6);
            BitmapCallback format = this.streamInfo.toFormat(header, metadata);
            FrameReader trackOutput = this.trackOutput;
            String tag = ArrayUtil.tag;
            // The format from streamInfo is copied with its sample MIME type set to the normalized
            // audio/flac value before the track receives it.
            TrackFormatBuilder builder = format.buildUpon();
            builder.sampleMimeType = MediaTypes.normalize("audio/flac");
            trackOutput.format(new BitmapCallback(builder));
            this.trackOutput.setDuration(this.streamInfo.durationUs());
            this.state = 4;
            return 0;
        }
        if (state == 4) {
            input.resetPeekPosition();
            BitWriter sync = new BitWriter(2);
            input.peekFully(0, 2, sync.data);
            int frameStartMarker = sync.readUnsignedShort();
            // The upper 14 bits of a frame header hold the sync code
            if (frameStartMarker >> 2 != 16382) {
                // The peek position is reset before throwing, so the input stays at the frame
                // start.
                input.resetPeekPosition();
                throw ParserException.createForMalformedContainer("First frame does not start with sync code.", null);
            }
            input.resetPeekPosition();
            this.frameStartMarker = frameStartMarker;
            MediaOutput output = this.output;
            String tag = ArrayUtil.tag;
            long position = input.getPosition();
            long length = input.getLength();
            this.streamInfo.getClass();
            StreamInfo streamInfo = this.streamInfo;
            SeekTable seekTable = streamInfo.seekTable;
            // A seek table with at least one point gives table-based SeekPoints. Otherwise a known
            // length and a positive sample count create the FrameSeeker, which is kept in
            // this.seeker for read and seek. If neither holds, only the duration is reported.
            output.seekMap(seekTable != null
                    && ((long[]) seekTable.points).length > 0
                    ? new SeekPoints(streamInfo, position, (byte) 1)
                    : length != -1L && streamInfo.totalSamples > 0L
                    ? (this.seeker = new FrameSeeker(streamInfo, this.frameStartMarker,
                    position, length)).getSeekMap() : new SeekPoints(streamInfo.durationUs()));
            this.state = 5;
            return 0;
        }
        // Any state outside 0 to 5 raises through IllegalStateExceptions.
        if (state != 5) {
            IllegalStateExceptions.raise();
            return 0;
        }
        this.trackOutput.getClass();
        this.streamInfo.getClass();
        FrameSeeker seeker = this.seeker;
        // A pending seek takes over each call until the seeker reports it is done.
        if (seeker != null && seeker.isSeeking()) {
            return this.seeker.handlePendingSeek(input, seekPosition);
        }
        // After a seek to a nonzero time the starting sample is unknown, so this call only reads
        // it and scanning resumes on the next call.
        if (this.currentFrameFirstSample == -1L) {
            this.currentFrameFirstSample = FrameHeaderParser.readFirstSample(input, this.streamInfo);
            return 0;
        }
        BitWriter buffer = this.buffer;
        int limit = buffer.limit;
        // Only the free tail of the buffer is refilled; a full buffer counts as not at end so
        // scanning continues.
        if (limit < 32768) {
            int read = input.read(buffer.data, limit, 32768 - limit);
            if (read != -1) {
                endOfInput = 0;
            }
            if (endOfInput == 0) {
                buffer.setLimit(limit + read);
            } else if (buffer.bytesLeft() == 0) {
                // Multiplying before dividing keeps precision: sample 88200 at 44100 Hz gives
                // 88200000000 / 44100 = 2000000 µs.
                long timeUs = this.currentFrameFirstSample * 1000000L;
                StreamInfo streamInfo = this.streamInfo;
                String tag = ArrayUtil.tag;
                long sampleTimeUs = timeUs / streamInfo.sampleRate;
                // The size is every byte written for this frame and the offset is 0, because the
                // frame's data was already sent through sampleData.
                this.trackOutput.sampleMetadata(sampleTimeUs, 1, this.currentFrameBytesWritten, 0, null);
                return -1;
            }
        } else {
            endOfInput = 0;
        }
        int frameStart = buffer.position;
        int bytesWritten = this.currentFrameBytesWritten;
        int minFrameSize = this.minFrameSize;
        // Skips up to minFrameSize bytes past the frame start so the scan cannot match the current
        // frame's own header; with 10 bytes already written and a minimum of 16, only 6 more are
        // skipped.
        if (bytesWritten < minFrameSize) {
            buffer.skipBytes(Math.min(minFrameSize - bytesWritten, buffer.bytesLeft()));
        }
        this.streamInfo.getClass();
        int searchPosition = buffer.position;
        long nextFrameFirstSample;
        // Scan forward for the header of the next frame
        search: while (true) {
            // Keeps a 16-byte margin so checkFrameHeader can parse a header without reading past
            // the loaded data.
            int searchLimit = buffer.limit - 16;
            LongHolder sampleHolder = this.sampleHolder;
            if (searchPosition > searchLimit) {
                // At end of input no more bytes will arrive, so the scan goes on up to limit minus
                // minFrameSize.
                if (endOfInput != 0) {
                    while (true) {
                        int currentLimit = buffer.limit;
                        // No header is left, so the position jumps to the limit and all remaining
                        // bytes join the current frame.
                        if (searchPosition > currentLimit - this.minFrameSize) {
                            buffer.setPosition(currentLimit);
                            break;
                        }
                        buffer.setPosition(searchPosition);
                        boolean found = false;
                        // Near the limit the parser can run out of data; an index error or a
                        // position past the limit counts as no match.
                        try {
                            found = FrameHeaderParser.checkFrameHeader(buffer, this.streamInfo,
                                    this.frameStartMarker, sampleHolder);
                        } catch (IndexOutOfBoundsException e) {}
                        if (buffer.position > buffer.limit) {
                            found = false;
                        }
                        if (found) {
                            buffer.setPosition(searchPosition);
                            nextFrameFirstSample = sampleHolder.value;
                            break search;
                        }
                        searchPosition++;
                    }
                } else {
                    // Not at end: the scan stops before the margin, sends what it has scanned, and
                    // tries again after more bytes are read.
                    buffer.setPosition(searchPosition);
                }
                // -1 means the current frame continues past this call.
                nextFrameFirstSample = -1L;
                break;
            }
            buffer.setPosition(searchPosition);
            if (FrameHeaderParser.checkFrameHeader(buffer, this.streamInfo,
                    this.frameStartMarker, sampleHolder)) {
                // Rewinds to the header start so its bytes remain for the next frame.
                buffer.setPosition(searchPosition);
                nextFrameFirstSample = sampleHolder.value;
                break;
            }
            searchPosition++;
        }
        // Everything from frameStart up to the found header, or to where the scan stopped, belongs
        // to the current frame.
        int frameBytes = buffer.position - frameStart;
        buffer.setPosition(frameStart);
        this.trackOutput.sampleData(frameBytes, buffer);
        // The count accumulates across calls because one frame can span several buffer fills.
        int totalBytes = this.currentFrameBytesWritten += frameBytes;
        // A frame is committed only when the next header has been found; that header's first
        // sample then starts the new current frame.
        if (nextFrameFirstSample != -1L) {
            long timeUs = this.currentFrameFirstSample * 1000000L;
            StreamInfo streamInfo = this.streamInfo;
            String tag = ArrayUtil.tag;
            long sampleTimeUs = timeUs / streamInfo.sampleRate;
            this.trackOutput.sampleMetadata(sampleTimeUs, 1, totalBytes, 0, null);
            this.currentFrameBytesWritten = 0;
            this.currentFrameFirstSample = nextFrameFirstSample;
        }
        int remainingCapacity = buffer.data.length - buffer.limit;
        // Move the unread tail to the start when the buffer is nearly full
        if (buffer.bytesLeft() < 16 && remainingCapacity < 16) {
            // Example: limit 32760 and position 32750 leave 10 unread bytes and 8 free, so those
            // 10 bytes move to index 0 and the limit becomes 10.
            int bytesLeft = buffer.bytesLeft();
            byte[] data = buffer.data;
            System.arraycopy(data, buffer.position, data, 0,
                    bytesLeft);
            buffer.setPosition(0);
            buffer.setLimit(bytesLeft);
        }
        return 0;
    }

    /**
     * Passes over any leading metadata with readMetadata, then peeks 4 bytes and accepts the input
     * only if they hold the stream marker.
     */
    @Override
    public final boolean sniff(RandomAccessInput input) throws NetworkIoException, ReadFailure,
            ThresholdProcessorException, DataSourceFailure, SeekException, EncodingException, EOFException,
            InterruptedIOException {
        StateFlowFactory.readMetadata(input, false, false);
        BitWriter marker = new BitWriter(4);
        byte[] data = marker.data;
        ((PeekableInput) input).peek(data, 0, 4, false);
        // "fLaC"
        return marker.readUnsignedInt() == 1716281667L;
    }

    /**
     * Creates one track with id 0 and type 1 and closes track registration; read depends on both
     * output and trackOutput being set here.
     */
    @Override
    public final void init(MediaOutput output) {
        this.output = output;
        trackOutput = output.track(0, 1);
        output.endTracks();
    }

    @Override
    public final void release() {}
}
