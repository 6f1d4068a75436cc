/*
 * Splits a program stream into per-stream packets, one step per read call, returning 0 to
 * continue, 1 with a new offset in positionHolder, or -1 at the end. When the input length is
 * known, read first runs a duration scan through psReader that probes the file's tail and head for
 * timestamps. It then publishes a seek map once, which is seekable through a TimestampSeeker only
 * if a duration came out. After that, each call consumes one start-coded unit, creating a
 * BitstreamFrameReader per stream id and feeding it whole packets through the shared packetBuffer.
 * seek re-bases timing and resets the seeker and every payload reader.
 */
package com.evrimex.colors.oppo.engine;

import android.util.SparseArray;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Objects;
import androidx.media3.extractor.PositionHolder;

public final class MpegPsExtractor implements CodecEntry2 {
    /**
     * Set once endTracks has been sent; after that no new payload readers are created.
     */
    public boolean endTracksSent;
    /**
     * sawAudio and sawVideo record which reader kinds exist; once both are set, track setup closes
     * a fixed distance past firstStreamPosition.
     */
    public boolean sawAudio;
    public boolean sawVideo;
    /**
     * Input position at which the most recent payload reader was created; each new reader
     * overwrites it.
     */
    public long firstStreamPosition;
    /**
     * Null until a known duration yields a seek map; it drives seeking in read and is restarted by
     * seek.
     */
    public TimestampSeeker seeker;
    public ExtractorOutput output;
    /**
     * Guards the one-time seekMap call in read.
     */
    public boolean outputSeekMapSent;
    /**
     * Passed to every BitstreamFrameReader; the duration scan uses psReader's adjuster instead.
     */
    public final FrameDecoder timestampAdjuster;
    /**
     * Scratch buffer of 4096 bytes, reused for start-code peeks and packet bodies; reserve is
     * called before a packet is copied in.
     */
    public final BitWriter packetBuffer;
    /**
     * Payload readers keyed by stream id, which is the low byte of the start code.
     */
    public final SparseArray payloadReaders;
    public final PacketReader2 psReader;

    public MpegPsExtractor() {
        FrameDecoder timestampAdjuster = new FrameDecoder(0L);
        this.timestampAdjuster = timestampAdjuster;
        this.packetBuffer = new BitWriter(4096);
        this.payloadReaders = new SparseArray();
        this.psReader = new PacketReader2((byte) 0);
    }

    @Override // com.evrimex.colors.oppo.engine.CodecEntry2
    public final void seek(long j, long j2) {
        long firstTimestamp;
        synchronized (this.timestampAdjuster) {
            firstTimestamp = this.timestampAdjuster.firstTimestamp;
        }
        // -9223372036854775807L serves as the unset-time marker throughout this class.
        boolean z = firstTimestamp == -9223372036854775807L;
        if (!z) {
            long lastPts = this.timestampAdjuster.getLastPts();
            z = lastPts != -9223372036854775807L && lastPts != 0 && lastPts != j2;
        }
        if (z) {
            this.timestampAdjuster.setFirstTimestamp(j2);
        }
        TimestampSeeker timestampSeeker = this.seeker;
        if (timestampSeeker != null) {
            timestampSeeker.startSeek(j2);
        }
        for (int i = 0; i < this.payloadReaders.size(); i++) {
            ((BitstreamFrameReader) this.payloadReaders.valueAt(i)).onSeek();
        }
    }

    @Override // com.evrimex.colors.oppo.engine.CodecEntry2
    public final int read(RandomAccessInput randomAccessInput, PositionHolder positionHolder) throws ExtractorException,
            DataSourceException, StreamReadException, InputSourceException, ResourceReadException, TransferException,
            ChannelReadException, EOFException, InterruptedIOException {
        PacketReader2 packetReader2 = this.psReader;
        FrameDecoder readerAdjuster = packetReader2.timestampAdjuster;
        // Throws NullPointerException when init has not supplied output yet.
        Objects.requireNonNull(this.output);
        // length is -1 when the input cannot report it; the duration scan and the end-of-data
        // check below are then skipped.
        long length = randomAccessInput.getLength();
        // Duration scan: each call performs one phase and returns, so read is re-entered until
        // scanDone is set.
        if (length != -1 && !packetReader2.scanDone) {
            BitWriter bitWriter2 = packetReader2.buffer;
            if (!packetReader2.firstScanDone) {
                long length2 = randomAccessInput.getLength();
                // First phase covers the last min(20000, length) bytes: for length 50000 the
                // window is 20000 bytes starting at 30000, and for length 8000 it is 8000 bytes
                // starting at 0.
                int min = (int) Math.min(20000L, length2);
                long j2 = length2 - min;
                // If the input is not already at j2, ask the caller to reposition there and call
                // again; the next call repeats this check.
                if (randomAccessInput.getPosition() != j2) {
                    positionHolder.position = j2;
                    return 1;
                }
                bitWriter2.reserve(min);
                randomAccessInput.resetPeekPosition();
                randomAccessInput.peekFully(0, min, bitWriter2.data);
                int i3 = bitWriter2.position;
                // Walks backward from the last index that still fits a 4-byte start code, so the
                // SCR found belongs to the last matching header in the window.
                int i4 = bitWriter2.limit - 4;
                long j3 = -9223372036854775807L;
                while (true) {
                    if (i4 < i3) {
                        break;
                    } else if (PacketReader2.peekStartCode(bitWriter2.data, i4) == 442) {
                        bitWriter2.setPosition(i4 + 4);
                        long readScr = PacketReader2.readScr(bitWriter2);
                        if (readScr != -9223372036854775807L) {
                            j3 = readScr;
                            break;
                        }
                    }
                    i4--;
                }
                // Stored even when no SCR was found, which leaves the unset marker and sends later
                // calls to consume.
                packetReader2.firstScrTimestamp = j3;
                packetReader2.firstScanDone = true;
                return 0;
            } else if (packetReader2.firstScrTimestamp == -9223372036854775807L) {
                packetReader2.consume(randomAccessInput);
                return 0;
            } else if (!packetReader2.lastScanDone) {
                // Second phase covers the first min(20000, length) bytes and is read after
                // repositioning to offset 0.
                int min2 = (int) Math.min(20000L, randomAccessInput.getLength());
                if (randomAccessInput.getPosition() != 0) {
                    positionHolder.position = 0L;
                    return 1;
                }
                bitWriter2.reserve(min2);
                randomAccessInput.resetPeekPosition();
                randomAccessInput.peekFully(0, min2, bitWriter2.data);
                int i5 = bitWriter2.position;
                int i6 = bitWriter2.limit;
                long j4 = -9223372036854775807L;
                while (true) {
                    // Walks forward and stops three bytes before the limit, so the 4-byte peek
                    // stays in range; the first readable SCR wins.
                    if (i5 >= i6 - 3) {
                        break;
                    } else if (PacketReader2.peekStartCode(bitWriter2.data, i5) == 442) {
                        bitWriter2.setPosition(i5 + 4);
                        long readScr2 = PacketReader2.readScr(bitWriter2);
                        if (readScr2 != -9223372036854775807L) {
                            j4 = readScr2;
                            break;
                        }
                    }
                    i5++;
                }
                packetReader2.lastScrTimestamp = j4;
                packetReader2.lastScanDone = true;
                return 0;
            } else {
                // Both scans only fill fields; durationUs is derived here from the two SCR values
                // through psReader's adjuster before the scan is handed to consume.
                long j5 = packetReader2.lastScrTimestamp;
                if (j5 == -9223372036854775807L) {
                    packetReader2.consume(randomAccessInput);
                    return 0;
                }
                long ptsToUs = readerAdjuster.ptsToUs(j5);
                packetReader2.durationUs = readerAdjuster.adjustTimestamp(packetReader2.firstScrTimestamp) - ptsToUs;
                packetReader2.consume(randomAccessInput);
                return 0;
            }
        }
        // Published once: a TimestampSeeker over the duration and input length, or an unseekable
        // map while durationUs is still the unset marker.
        if (!this.outputSeekMapSent) {
            this.outputSeekMapSent = true;
            long durationUs = packetReader2.durationUs;
            if (durationUs != -9223372036854775807L) {
                TimestampSeeker newSeeker = this.seeker = new TimestampSeeker(readerAdjuster, durationUs, length);
                this.output.seekMap(newSeeker.getSeekMap());
            } else {
                this.output.seekMap(new UnseekableSeekMap(durationUs));
            }
        }
        TimestampSeeker timestampSeeker = this.seeker;
        // While a seek is under way, the seeker does the reading until isSeeking turns false.
        if (timestampSeeker != null && timestampSeeker.isSeeking()) {
            return this.seeker.seekAndRead(randomAccessInput, positionHolder);
        }
        randomAccessInput.resetPeekPosition();
        // Bytes left after the peek position; fewer than four means no start code can follow, so
        // readers are flushed and -1 ends the stream.
        long peekPosition = length != -1 ? length - randomAccessInput.getPeekPosition() : -1L;
        if (peekPosition != -1 && peekPosition < 4) {
            resetReaders();
            return -1;
        }
        BitWriter bitWriter = this.packetBuffer;
        // A false return means the 4 bytes could not be peeked, so readers are flushed and reading
        // ends.
        if (!randomAccessInput.peekFullyOrEof(bitWriter.data, 0, 4, true)) {
            resetReaders();
            return -1;
        }
        bitWriter.setPosition(0);
        int readStartCode = bitWriter.readStartCode();
        // Start code 441 also ends reading after the readers are flushed.
        if (readStartCode == 441) {
            resetReaders();
            return -1;
        } else if (readStartCode == 442) {
            // For 442, the skip covers 14 fixed bytes plus the count in the low three bits of byte
            // 9; a byte 9 of 0xFA adds 2, so 16 bytes are skipped.
            randomAccessInput.peekFully(0, 10, bitWriter.data);
            bitWriter.setPosition(9);
            randomAccessInput.skipFully((bitWriter.readUnsignedByte() & 7) + 14);
            return 0;
        } else if (readStartCode == 443) {
            // For 443, the two bytes after the start code give a length, and the skip adds 6 for
            // the start code and length field; a length of 12 skips 18 bytes.
            randomAccessInput.peekFully(0, 2, bitWriter.data);
            bitWriter.setPosition(0);
            randomAccessInput.skipFully(bitWriter.readUnsignedShort() + 6);
            return 0;
        } else if ((readStartCode & -256) >> 8 != 1) {
            randomAccessInput.skipFully(1);
            return 0;
        } else {
            // The stream id is the low byte; for example, start code 0x1C3 gives id 195, which
            // falls in the 192 to 223 range.
            int i2 = readStartCode & 255;
            BitstreamFrameReader bitstreamFrameReader = (BitstreamFrameReader) this.payloadReaders.get(i2);
            if (!this.endTracksSent) {
                // Readers are only created before endTracks. Ids 189, 192 to 223 and 224 to 239
                // get a reader kind; any other id stays readerless and its packets are skipped.
                if (bitstreamFrameReader == null) {
                    BackgroundStatusAction backgroundStatusAction = null;
                    if (i2 == 189) {
                        backgroundStatusAction = new Mp2pPayloadReader("video/mp2p");
                        this.sawAudio = true;
                        this.firstStreamPosition = randomAccessInput.getPosition();
                    } else if ((readStartCode & 224) == 192) {
                        backgroundStatusAction = new SyncFrameReader();
                        this.sawAudio = true;
                        this.firstStreamPosition = randomAccessInput.getPosition();
                    } else if ((readStartCode & 240) == 224) {
                        backgroundStatusAction = new VideoPayloadReader();
                        this.sawVideo = true;
                        this.firstStreamPosition = randomAccessInput.getPosition();
                    }
                    if (backgroundStatusAction != null) {
                        // Tracks are declared on output before the reader is stored, so later
                        // packets for this id find it in payloadReaders.
                        backgroundStatusAction.createTracks(this.output, new IdGenerator(i2, 256));
                        bitstreamFrameReader = new BitstreamFrameReader(backgroundStatusAction, this.timestampAdjuster);
                        this.payloadReaders.put(i2, bitstreamFrameReader);
                    }
                }
                // Track setup closes once the position passes 8192 bytes beyond the latest new
                // reader when both kinds were seen, or otherwise past 1048576; with the latest
                // reader at 40000, it closes after 48192.
                long j = (this.sawAudio && this.sawVideo) ? this.firstStreamPosition + 8192 : 1048576L;
                if (randomAccessInput.getPosition() > j) {
                    this.endTracksSent = true;
                    this.output.endTracks();
                }
            }
            // The packet length field; the unit read in full is that length plus 6 for the start
            // code and length bytes.
            randomAccessInput.peekFully(0, 2, bitWriter.data);
            bitWriter.setPosition(0);
            int readUnsignedShort = bitWriter.readUnsignedShort() + 6;
            if (bitstreamFrameReader == null) {
                randomAccessInput.skipFully(readUnsignedShort);
            } else {
                bitWriter.reserve(readUnsignedShort);
                randomAccessInput.readFully(bitWriter.data, 0, readUnsignedShort);
                // Position 6 skips the start code and length, so the reader sees only the packet
                // body.
                bitWriter.setPosition(6);
                bitstreamFrameReader.consume(bitWriter);
                // The limit is reset to the whole array, so later reads of this shared buffer are
                // not capped by this packet's size.
                bitWriter.setLimit(bitWriter.data.length);
            }
            return 0;
        }
    }

    @Override // com.evrimex.colors.oppo.engine.CodecEntry2
    public final boolean sniff(RandomAccessInput randomAccessInput) throws DataSourceException, StreamReadException,
            InputSourceException, ResourceReadException, TransferException, ChannelReadException, EOFException,
            InterruptedIOException {
        byte[] bArr = new byte[14];
        PeekableInput peekableInput = (PeekableInput) randomAccessInput;
        peekableInput.peekFully(bArr, 0, 14, false);
        // Input is accepted only if the first 14 bytes start with 442 and pass the bit masks (byte
        // 4 under 196 must equal 68, and bytes 6, 8, 9 and 12 need their checked bits set). After
        // skipping bArr[13] & 7 bytes, the next three bytes must be 00 00 01.
        if (442 == (((bArr[0] & 255) << 24) | ((bArr[1] & 255) << 16) | ((bArr[2] & 255) << 8) | (bArr[3] & 255)) && (bArr[4] & 196) == 68 && (bArr[6] & 4) == 4 && (bArr[8] & 4) == 4 && (bArr[9] & 1) == 1 && (bArr[12] & 3) == 3) {
            peekableInput.skipFully(bArr[13] & 7, false);
            peekableInput.peekFully(bArr, 0, 3, false);
            if (1 == (((bArr[0] & 255) << 16) | ((bArr[1] & 255) << 8) | (bArr[2] & 255))) {
                return true;
            }
        }
        return false;
    }

    @Override // com.evrimex.colors.oppo.engine.CodecEntry2
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    /**
     * Flushes every payload reader; each path in read that returns -1 calls this first.
     */
    public final void resetReaders() {
        for (int i = 0; i < this.payloadReaders.size(); i++) {
            BitstreamFrameReader.flush((BitstreamFrameReader) this.payloadReaders.valueAt(i));
        }
    }

    @Override // com.evrimex.colors.oppo.engine.CodecEntry2
    public final void release() {
    }
}
