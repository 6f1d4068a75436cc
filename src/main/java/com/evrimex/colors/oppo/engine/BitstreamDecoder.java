/*
 * Chooses a codec-specific stream reader by inspecting the first page of the input, then hands
 * reads and seeks to that reader. The first read probes the input, rewinds the peek position,
 * registers one track with the output and initializes the chosen reader. Later reads go straight
 * to that reader. sniff runs the same probe, so a successful sniff also fixes which reader is
 * used.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Objects;

public final class BitstreamDecoder implements CodecEntry2 {
    public ExtractorOutput output;
    /**
     * Chosen by probe and stays null until a probe succeeds.
     */
    public MediaExtractor2 reader;
    public boolean outputInitialized;
    
    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
    }
    
    @Override
    public final int read(RandomAccessInput input, Position seekPosition) throws DecodeError2, NetworkIoException, StreamReadException, ThresholdProcessorException, StreamStateException, SeekException, EncodingException, EOFException, InterruptedIOException {
        // Fails with a NullPointerException unless init has already run.
        Objects.requireNonNull(output);
        
        if (reader == null) {
            if (!probe(input)) {
                throw DecodeError2.create(null, "Failed to determine bitstream type");
            }
            // Rewinds what probe peeked so the chosen reader sees the stream from its start.
            input.resetPeekPosition();
        }
        
        // Runs only once. A track is created with arguments 0 and 1, track registration is closed,
        // and then the reader is wired to both.
        if (!outputInitialized) {
            FrameReader dummyOutput = output.track(0, 1);
            output.endTracks();
            reader.init(output, dummyOutput);
            outputInitialized = true;
        }
        
        return reader.read(input, seekPosition);
    }
    
    @Override
    public final void seek(long position, long timeUs) {
        // Before any successful probe there is no reader, so a seek is ignored.
        MediaExtractor2 reader = this.reader;
        if (reader != null) {
            reader.seek(position, timeUs);
        }
    }
    
    @Override
    public final boolean sniff(RandomAccessInput input) throws NetworkIoException, StreamReadException, ThresholdProcessorException, StreamStateException, SeekException, EncodingException, EOFException, InterruptedIOException {
        // A detection error becomes false, while I/O exceptions still propagate to the caller.
        try {
            return probe(input);
        } catch (DecodeError2 e) {
            return false;
        }
    }
    
    @Override
    public final void release() {
    }
    
    // Reads the first page header and picks a stream reader from the leading bytes of its body.
    public final boolean probe(RandomAccessInput input) throws DecodeError2, NetworkIoException, StreamReadException, ThresholdProcessorException, StreamStateException, SeekException, EncodingException, EOFException, InterruptedIOException {
        OggPageReader oggReader = new OggPageReader();
        
        // Rejects input whose first header cannot be read or whose flags lack the value 2.
        if (!oggReader.readHeader(input, true)
                || (oggReader.flags & 2) != 2) {
            return false;
        }
        
        // At most 8 body bytes are peeked: a 30-byte body yields 8 and a 5-byte body yields 5.
        int bytesToRead = Math.min(oggReader.bodySize, 8);
        BitWriter header = new BitWriter(bytesToRead);
        input.peekFully(0, bytesToRead, header.data);
        // Each matcher advances the buffer, so the position is reset before every test. The first
        // match in the order FLAC, Vorbis, Opus wins.
        header.setPosition(0);
        if (FlacStreamReader.matches(header)) {
            reader = new FlacStreamReader();
            return true;
        }
        
        header.setPosition(0);
        if (VorbisStreamReader.matches(header)) {
            reader = new VorbisStreamReader();
            return true;
        }
        
        header.setPosition(0);
        if (OpusStreamReader.matches(header)) {
            reader = new OpusStreamReader();
            return true;
        }
        
        return false;
    }
}
