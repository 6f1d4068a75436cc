/*
 * Splits a byte stream of ADTS audio frames, interleaved with ID3 tags, into samples written to
 * FrameReader outputs. createTracks must run first to set output and id3Output, and packetStarted
 * supplies the time of the next sample. consume then runs a byte-driven state machine in
 * readState: 0 scans for a sync word or a tag start, 1 checks the first frame's sample rate, 2
 * reads a 10-byte ID3 header, 3 reads the rest of an ADTS header and 4 copies the payload. The
 * first complete ADTS header produces the track format and the per-frame duration. Each finished
 * payload is stamped with timeUs, which then advances by that frame's duration, and seek clears
 * timeUs and firstFrameFound but keeps the locked version and sample rate index.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.ParserException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import com.google.common.base.Preconditions;

public final class AdtsReader implements SegmentSink {
    public final boolean emitId3;
    public final String language;
    public final int selectionFlags;
    public final String codecs;
    /**
     * Holds up to 7 header bytes: the 5 bytes after the two sync bytes, plus 2 CRC bytes when
     * hasCrc is set; the scan also reuses it to peek at single header bytes.
     */
    public final BitBuffer headerScratch;
    /**
     * Starts with the three ID3_TAG bytes already in place, so state 2 only fetches the remaining
     * 7 of the 10 header bytes.
     */
    public final PacketBuffer id3HeaderBuffer;
    public String trackId;
    public FrameReader output;
    public FrameReader id3Output;
    public byte readState;
    /**
     * Bytes of the current header or payload already consumed; reset to 0 on each state change,
     * except 3 on entering state 2 and 10 on entering state 4 after an ID3 header.
     */
    public int bytesRead;
    /**
     * Byte-matcher progress: 256 idle, 512 after a 0xFF byte, 768 after ID3_TAG[0], 1024 after
     * ID3_TAG[1]; these bits never overlap a byte value, so value | syncState encodes both at
     * once.
     */
    public short syncState;
    public boolean hasCrc;
    /**
     * Total that bytesRead must reach in state 4: the ADTS payload after its header, or the whole
     * ID3 tag including its 10-byte header.
     */
    public int payloadSize;
    /**
     * Added to timeUs after each sample: sampleDurationUs for audio frames, 0 for ID3 tags.
     */
    public long frameDurationUs;
    public FrameReader currentOutput;
    public long timeUs;
    /**
     * Both stay -1 until a frame is accepted in state 1; after that, candidates with a different
     * version bit or sample rate index are rejected, and seek keeps these values.
     */
    public int firstFrameVersion;
    public int sampleRateIndex;
    public boolean firstFrameFound;
    public boolean formatWritten;
    public long sampleDurationUs;
    public int version;
    public static final byte[] ID3_TAG = {73, 68, 51};

    public AdtsReader(int selectionFlags, String language, String codecs, boolean emitId3) {
        this.headerScratch = new BitBuffer(new byte[7], 7);
        this.id3HeaderBuffer = new PacketBuffer(Arrays.copyOf(ID3_TAG, 10));
        this.firstFrameVersion = -1;
        this.sampleRateIndex = -1;
        // -9223372036854775807 marks an unset time; sampleDurationUs stays unset until the format
        // is written, and timeUs must come from packetStarted before any sample completes in state
        // 4.
        this.sampleDurationUs = -9223372036854775807L;
        this.timeUs = -9223372036854775807L;

        // Inicializar campos finales
        this.emitId3 = emitId3;
        this.language = language;
        this.selectionFlags = selectionFlags;
        this.codecs = codecs;

        // Inicializar otros campos explícitamente si es necesario
        this.readState = 0;
        this.bytesRead = 0;
        this.syncState = 256;
    }

    @Override
    public final void consume(PacketBuffer data) throws ParserException {
        // Fails with NullPointerException before any byte is consumed if createTracks has not run.
        Objects.requireNonNull(this.output);
        String sharedText = SharedStrings.text;
        outer:
        while (data.bytesLeft() > 0) {
            // Each pass handles one state and may leave bytes for the next pass, so the locals are
            // read again every time.
            byte state = this.readState;
            PacketBuffer buffer = this.id3HeaderBuffer;
            BitBuffer scratch = this.headerScratch;
            // Reset on every pass, so the format built in state 3 uses object type 2 unless the
            // header reports exactly that.
            int audioObjectType = 2;
            boolean readBytes = true;
            if (state == 0) {
                // Scan for an ADTS sync word or the start of an ID3 tag.
                byte[] bytes = data.data;
                int position = data.position;
                int limit = data.limit;
                // Bytes are examined in place; data.position only changes when a match leaves the
                // scan or the buffer runs out.
                while (position < limit) {
                    int next = position + 1;
                    byte header = bytes[position];
                    int value = header & 0xff;
                    candidate:
                    {
                        // A sync candidate needs a preceding 0xFF (syncState 512) and this byte
                        // with its top four bits set and bits 1 and 2 clear, e.g. 0xF1 or 0xF9;
                        // bit 3 (version) and bit 0 are free.
                        if (this.syncState == 512 && ((0xff00 | value) & 0xfff6) == 65520) {
                            confirmed:
                            {
                                // Until the first frame is locked, the candidate is checked
                                // against the stream itself; once locked it is accepted without
                                // checks.
                                if (!this.firstFrameFound) {
                                    // Offset of the preceding 0xFF byte, where this frame would
                                    // start.
                                    int syncStart = position - 1;
                                    data.setPosition(position);
                                    byte[] versionBytes = (byte[]) scratch.data;
                                    if (data.bytesLeft() < 1) {
                                        break candidate;
                                    }
                                    data.readBytes(0, 1, versionBytes);
                                    // Bit 4 counting from the most significant bit is the version
                                    // bit, the same bit that (header & 8) >> 3 extracts below.
                                    scratch.setPosition(4);
                                    int frameVersion = scratch.readBits(1);
                                    int expectedVersion = this.firstFrameVersion;
                                    // break candidate drops to the byte matcher with syncState
                                    // 512, which resets to 256 and rescans this same byte without
                                    // advancing.
                                    if (expectedVersion != -1 && frameVersion != expectedVersion) {
                                        break candidate;
                                    }
                                    // With a known sample rate index, the next header byte must
                                    // carry it in bits 2 to 5; if that byte is not yet available
                                    // the candidate is accepted.
                                    if (this.sampleRateIndex != -1) {
                                        byte[] rateBytes = (byte[]) scratch.data;
                                        if (data.bytesLeft() < 1) {
                                            break confirmed;
                                        }
                                        data.readBytes(0, 1, rateBytes);
                                        scratch.setPosition(2);
                                        if (scratch.readBits(4) != this.sampleRateIndex) {
                                            break candidate;
                                        }
                                        // Rewinds to the third header byte so the length read
                                        // below starts there in both branches.
                                        data.setPosition(next);
                                    }
                                    byte[] lengthBytes = (byte[]) scratch.data;
                                    // With fewer than 4 bytes available the frame length cannot be
                                    // read, and the candidate is accepted.
                                    if (data.bytesLeft() >= 4) {
                                        data.readBytes(0, 4, lengthBytes);
                                        // Skips 14 bits of profile, sample rate, private, channel
                                        // and copy flags to reach the 13-bit frame length, which
                                        // counts the whole frame including its header.
                                        scratch.setPosition(14);
                                        int frameSize = scratch.readBits(13);
                                        // A frame cannot be shorter than its own 7-byte header.
                                        if (frameSize < 7) {
                                            break candidate;
                                        }
                                        byte[] frameBytes = data.data;
                                        int frameLimit = data.limit;
                                        // Where the next frame or tag should begin: a sync at 100
                                        // with frameSize 371 expects 0xFF or ID3_TAG[0] at 471; a
                                        // position at or past the buffer end accepts the candidate
                                        // unchecked.
                                        int nextSync = syncStart + frameSize;
                                        if (nextSync < frameLimit) {
                                            byte first = frameBytes[nextSync];
                                            // -1 is 0xFF as a signed byte; the following byte, if
                                            // present, must pass the same sync test and carry the
                                            // same version bit.
                                            if (first == -1) {
                                                if (++nextSync != frameLimit) {
                                                    byte second = frameBytes[nextSync];
                                                    if (((0xff00 | second & 0xff) & 0xfff6) != 65520
                                                            || (second & 8) >> 3 != frameVersion) {
                                                        break candidate;
                                                    }
                                                }
                                            } else {
                                                // Otherwise the following bytes must match ID3_TAG,
                                                // each checked only while it lies inside the buffer.
                                                if (first != 73) {
                                                    break candidate;
                                                }
                                                int idIndex = nextSync + 1;
                                                if (idIndex != frameLimit) {
                                                    if (frameBytes[idIndex] != 68) {
                                                        break candidate;
                                                    }
                                                    nextSync += 2;
                                                    if (nextSync != frameLimit && frameBytes[nextSync] != 51) {
                                                        break candidate;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when the candidate is accepted; bit 0 clear in the second
                            // sync byte means 2 CRC bytes follow the header.
                            this.version = (header & 8) >> 3;
                            this.hasCrc = (header & 1) == 0;
                            if (!this.firstFrameFound) {
                                this.readState = 1;
                                this.bytesRead = 0;
                            } else {
                                this.readState = 3;
                                this.bytesRead = 0;
                            }
                            // Positions just after the second sync byte, undoing any bytes read
                            // during verification.
                            data.setPosition(next);
                            continue outer;
                        }
                    }
                    // The pair decides the move: 256|255 = 511 goes to 512, 256|73 = 329
                    // (ID3_TAG[0]) to 768, 768|68 = 836 to 1024, and 1024|51 = 1075 enters the ID3
                    // header state.
                    short matchState = this.syncState;
                    int combined = value | matchState;
                    if (combined != 329) {
                        if (combined != 511) {
                            if (combined != 836) {
                                if (combined == 1075) {
                                    // The three tag bytes are already in id3HeaderBuffer, so
                                    // bytesRead starts at 3.
                                    this.readState = 2;
                                    this.bytesRead = 3;
                                    this.payloadSize = 0;
                                    buffer.setPosition(0);
                                    data.setPosition(next);
                                    continue outer;
                                }
                                // A failed match outside state 256 resets and rescans the same
                                // byte, so a byte that breaks one pattern can still begin another.
                                if (matchState != 256) {
                                    this.syncState = 256;
                                    continue;
                                }
                            } else {
                                this.syncState = 1024;
                            }
                        } else {
                            this.syncState = 512;
                        }
                    } else {
                        this.syncState = 768;
                    }
                    position = next;
                }
                // Reached only when the buffer ran out mid-scan; syncState carries any partial
                // match into the next call.
                data.setPosition(position);
            } else if (state == 1) {
                if (data.bytesLeft() == 0) {
                    continue;
                }
                ((byte[]) scratch.data)[0] = data.data[data.position];
                scratch.setPosition(2);
                int frameSampleRateIndex = scratch.readBits(4);
                int expectedIndex = this.sampleRateIndex;
                // A frame whose rate differs from the one locked before a seek is abandoned, and
                // scanning resumes at the current position.
                if (expectedIndex != -1 && frameSampleRateIndex != expectedIndex) {
                    this.firstFrameFound = false;
                    this.readState = 0;
                    this.bytesRead = 0;
                    this.syncState = 256;
                    continue;
                }
                // Locks the version and sample rate index that later candidates must match.
                if (!this.firstFrameFound) {
                    this.firstFrameFound = true;
                    this.firstFrameVersion = this.version;
                    this.sampleRateIndex = frameSampleRateIndex;
                }
                this.readState = 3;
                this.bytesRead = 0;
            } else if (state == 2) {
                byte[] bytes = buffer.data;
                // Copies only what is available, so a header split across calls is completed on
                // later calls.
                int bytesLeft = Math.min(data.bytesLeft(), 10 - this.bytesRead);
                data.readBytes(this.bytesRead, bytesLeft, bytes);
                int position = this.bytesRead + bytesLeft;
                this.bytesRead = position;
                if (position == 10) {
                    // The 10 header bytes go to id3Output now; state 4 then writes the tag body.
                    this.id3Output.writeData(10, buffer);
                    buffer.setPosition(6);
                    // The synchsafe size at offset 6 excludes the header, so payloadSize adds 10:
                    // with bytesRead at 10, a size of 100 makes state 4 copy 100 more bytes and
                    // report a 110-byte sample.
                    position = buffer.readSynchsafeInt() + 10;
                    this.readState = 4;
                    this.bytesRead = 10;
                    this.currentOutput = this.id3Output;
                    this.frameDurationUs = 0L;
                    this.payloadSize = position;
                }
            } else if (state == 3) {
                int headerSize;
                // The two sync bytes are already consumed, leaving 5 header bytes, plus 2 CRC
                // bytes when hasCrc is set.
                if (this.hasCrc) {
                    headerSize = 7;
                } else {
                    headerSize = 5;
                }
                byte[] bytes = (byte[]) scratch.data;
                int bytesLeft = Math.min(data.bytesLeft(), headerSize - this.bytesRead);
                data.readBytes(this.bytesRead, bytesLeft, bytes);
                int position = this.bytesRead + bytesLeft;
                this.bytesRead = position;
                if (position == headerSize) {
                    scratch.setPosition(0);
                    if (!this.formatWritten) {
                        // The 2-bit profile plus 1 gives the audio object type.
                        int objectType = scratch.readBits(2) + 1;
                        // Any other type only logs a warning; audioObjectType stays 2, so the
                        // format always describes type 2.
                        if (objectType != 2) {
                            EngineLog.warn("AdtsReader",
                                    "Detected audio object type: " + objectType + ", but assuming AAC LC.");
                        } else {
                            audioObjectType = objectType;
                        }
                        // Skips the 4-bit sample rate index, already locked as sampleRateIndex,
                        // and the private bit.
                        scratch.skipBits(5);
                        int channelConfig = scratch.readBits(3);
                        // Builds the audio-specific config, then parses it back for the codec
                        // string, sample rate and channel count; the same bytes become the
                        // format's init data.
                        byte[] specificConfig = AacUtil.buildAudioSpecificConfig(audioObjectType, this.sampleRateIndex, channelConfig);
                        AudioSpecificConfig config = AacUtil.parseAudioSpecificConfig(specificConfig);
                        RequestBuilder builder = new RequestBuilder();
                        builder.trackId = this.trackId;
                        builder.containerMimeType = MimeTypes.getMimeType(this.codecs);
                        builder.sampleMimeType = MimeTypes.getMimeType("audio/mp4a-latm");
                        builder.codecs = (String) config.codecs;
                        builder.sampleRate = config.sampleRate;
                        builder.channelCount = config.channelCount;
                        builder.initData = Collections.singletonList(specificConfig);
                        builder.language = this.language;
                        builder.selectionFlags = this.selectionFlags;
                        BitmapCallback format = new BitmapCallback(builder);
                        // A frame holds 1024 samples, so at 44100 Hz each lasts 1024000000 / 44100
                        // = 23219 microseconds after integer division.
                        this.sampleDurationUs = 1024000000L / format.sampleRate;
                        this.output.format(format);
                        // Only the first complete header builds the format; seek does not clear
                        // this flag.
                        this.formatWritten = true;
                    } else {
                        // Skips the same 10 bits the branch above reads or skips.
                        scratch.skipBits(10);
                    }
                    // Skips four flag bits to reach the 13-bit frame length.
                    scratch.skipBits(4);
                    int frameLength = scratch.readBits(13);
                    // The frame length counts the header, so the payload is the length minus 7, or
                    // minus 9 with CRC: 371 gives 364 or 362.
                    int sampleSize = frameLength - 7;
                    if (this.hasCrc) {
                        sampleSize = frameLength - 9;
                    }
                    this.currentOutput = this.output;
                    this.frameDurationUs = this.sampleDurationUs;
                    this.readState = 4;
                    this.bytesRead = 0;
                    this.payloadSize = sampleSize;
                }
            } else if (state == 4) {
                // Writes as much of the remaining payload as is available; the rest arrives in
                // later calls.
                int bytesToWrite = Math.min(data.bytesLeft(), this.payloadSize - this.bytesRead);
                this.currentOutput.writeData(bytesToWrite, data);
                int bytesLeft = this.bytesRead + bytesToWrite;
                this.bytesRead = bytesLeft;
                if (bytesLeft == this.payloadSize) {
                    // An unset timeUs makes checkState throw IllegalStateException, so
                    // packetStarted must supply a time before a sample completes.
                    if (this.timeUs == -9223372036854775807L) {
                        readBytes = false;
                    }
                    Preconditions.checkState(readBytes);
                    // The whole sample is reported once, sized by payloadSize, after all its bytes
                    // have been written.
                    this.currentOutput.writeSampleMetadata(this.timeUs, 1, this.payloadSize, 0, null);
                    // Consecutive frames in one packet get increasing times, while ID3 samples add
                    // 0.
                    this.timeUs = this.timeUs + this.frameDurationUs;
                    this.readState = 0;
                    this.bytesRead = 0;
                    this.syncState = 256;
                }
            } else {
                Invariants.fail();
                return;
            }
        }
    }

    /**
     * Returns to scanning and clears timeUs and firstFrameFound, so the next frame is rechecked in
     * state 1 against the kept version and sample rate index, and a new time must be supplied.
     */
    @Override
    public final void seek() {
        this.timeUs = -9223372036854775807L;
        this.firstFrameFound = false;
        this.readState = 0;
        this.bytesRead = 0;
        this.syncState = 256;
    }

    /**
     * Must run before consume; when emitId3 is unset, ID3 data goes to a ByteBufferReader, so
     * id3Output is set either way.
     */
    @Override
    public final void createTracks(ExtractorOutput extractorOutput, IdGenerator idGenerator) {
        idGenerator.generateNewId();
        this.trackId = idGenerator.getFormatId();
        FrameReader track = extractorOutput.track(idGenerator.getTrackId(), 1);
        this.output = track;
        this.currentOutput = track;
        if (this.emitId3) {
            idGenerator.generateNewId();
            FrameReader id3Track = extractorOutput.track(idGenerator.getTrackId(), 5);
            this.id3Output = id3Track;
            RequestBuilder builder = new RequestBuilder();
            builder.trackId = idGenerator.getFormatId();
            builder.containerMimeType = MimeTypes.getMimeType(this.codecs);
            builder.sampleMimeType = MimeTypes.getMimeType("application/id3");
            id3Track.format(new BitmapCallback(builder));
            return;
        }
        this.id3Output = new ByteBufferReader();
    }

    /**
     * Time for the next completed sample; later frames in the same packet add frameDurationUs to
     * it.
     */
    @Override
    public final void packetStarted(int flags, long timeUs) {
        this.timeUs = timeUs;
    }
}
