/*
 * Chooses, per image container, between a format-specific extractor and a generic chunked reader
 * as a fallback, then forwards seek, read and lifecycle calls to whichever was chosen. The
 * constructor builds the fallback codec and, unless bit 0 of flags is set, a format-specific
 * sniffer. init records the output; with no sniffer it commits to the fallback at once, otherwise
 * the choice is made on the first read by probing the input. Seeks arriving before a delegate
 * exists are held in pendingSeek and replayed once one is picked. init must come before read,
 * since the first read hands the stored output to the delegate.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Pair;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import com.google.common.base.Preconditions;
import androidx.media3.common.ParserException;
import androidx.media3.extractor.PositionHolder;

public final class ImageFormatDemuxer implements CodecEntry2 {
    /**
     * Output saved by init and handed to the delegate once read chooses it.
     */
    public ExtractorOutput output;
    /**
     * Extractor that seek and read forward to; null until init (when there is no sniffer) or the
     * first read picks one.
     */
    public CodecEntry2 delegate;
    /**
     * Seek received while delegate was null, as (position, timeUs); a later seek overwrites an
     * earlier one, and it is cleared after being replayed.
     */
    public Pair<Long, Long> pendingSeek;
    // 0 selects HEIF, any other value JPEG
    public final byte type;
    /**
     * Fallback reader, used when no sniffer exists or the sniffer rejects the input.
     */
    public final ChunkedStreamReader codec;
    /**
     * Format-specific extractor that is tried first; null when bit 0 of flags is set, so flags 1
     * gives null while flags 0 or 2 gives an extractor.
     */
    public final CodecEntry2 sniffer;

    /**
     * Type 1 builds the JPEG pair; every other value builds the HEIF pair, passing -1 for both
     * numeric codec arguments.
     */
    public ImageFormatDemuxer(int flags, byte type) {
        this.type = type;
        switch (type) {
            case 1:
                this.codec = new ChunkedStreamReader(65496, 2, "image/jpeg");
                this.sniffer = (flags & 1) == 0 ? new JpegExtractor() : null;
                return;
            default:
                this.codec = new ChunkedStreamReader(-1, -1, "image/heif");
                this.sniffer = (flags & 1) != 0 ? null : new HeifExtractor();
                return;
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Both branches behave the same: forward when a delegate exists, otherwise remember the
        // seek so read can replay it.
        switch (this.type) {
            case 0:
                if (this.delegate != null) {
                    this.delegate.seek(position, timeUs);
                } else {
                    this.pendingSeek = Pair.create(position, timeUs);
                }
                break;
            default:
                if (this.delegate != null) {
                    this.delegate.seek(position, timeUs);
                } else {
                    this.pendingSeek = Pair.create(position, timeUs);
                }
                break;
        }
    }

    @Override
    public final int read(RandomAccessInput seekableInput, PositionHolder positionHolder) throws IOException {
        switch (this.type) {
            case 0:
                // First read only: probe the input to choose the HEIF extractor or the fallback
                // codec, then reset peeking so the chosen delegate is not affected by the probe's
                // peeks.
                if (this.delegate == null) {
                    HeifExtractor heifExtractor = (HeifExtractor) this.sniffer;
                    Preconditions.checkState(this.delegate == null);
                    heifExtractor.getClass();
                    this.delegate = ProbeHelper.probe(seekableInput, true) ? heifExtractor : this.codec;
                    seekableInput.resetPeek();
                    // Replay the seek recorded before a delegate existed, so that it is not lost.
                    if (this.pendingSeek != null) {
                        this.delegate.seek(this.pendingSeek.first, this.pendingSeek.second);
                        this.pendingSeek = null;
                    }
                    CodecEntry2 delegate = this.delegate;
                    ExtractorOutput output = this.output;
                    // Throws a NullPointerException if init was never called.
                    output.getClass();
                    delegate.init(output);
                }
                return this.delegate.read(seekableInput, positionHolder);
            default:
                if (this.delegate == null) {
                    JpegExtractor jpegExtractor = (JpegExtractor) this.sniffer;
                    Preconditions.checkState(this.delegate == null);
                    jpegExtractor.getClass();
                    // Same selection for JPEG, using the extractor's own sniff as the test.
                    this.delegate = jpegExtractor.sniff(seekableInput) ? jpegExtractor : this.codec;
                    seekableInput.resetPeek();
                    if (this.pendingSeek != null) {
                        this.delegate.seek(this.pendingSeek.first, this.pendingSeek.second);
                        this.pendingSeek = null;
                    }
                    CodecEntry2 delegate2 = this.delegate;
                    ExtractorOutput output2 = this.output;
                    output2.getClass();
                    delegate2.init(output2);
                }
                return this.delegate.read(seekableInput, positionHolder);
        }
    }

    @Override
    public final boolean sniff(RandomAccessInput input) throws NetworkIoException, ParserException, ThresholdProcessorException, UnsupportedFormatException, SeekException, EncodingException, EOFException, InterruptedIOException {
        boolean sniffed = true;
        switch (this.type) {
            case 0:
                // If there is no HEIF sniffer or its probe fails, zero the peek length and probe
                // again with false, so the second check does not resume where the first stopped
                // peeking.
                if (this.sniffer == null || !ProbeHelper.probe(input, true)) {
                    ((SeekableInput) input).peekLength = 0;
                    sniffed = ProbeHelper.probe(input, false);
                }
                return sniffed;
            default:
                // JPEG path: accept if the sniffer matches; otherwise reset peeking and let the
                // fallback codec decide.
                if (this.sniffer == null || !((JpegExtractor) this.sniffer).sniff(input)) {
                    ((SeekableInput) input).peekLength = 0;
                    sniffed = this.codec.sniff(input);
                }
                return sniffed;
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        switch (this.type) {
            case 0:
                this.output = output;
                // Without a sniffer there is nothing to probe, so the fallback becomes the
                // delegate now and read skips selection.
                if (((HeifExtractor) this.sniffer) == null) {
                    this.delegate = this.codec;
                    this.codec.init(output);
                }
                break;
            default:
                this.output = output;
                if (((JpegExtractor) this.sniffer) == null) {
                    this.delegate = this.codec;
                    this.codec.init(output);
                }
                break;
        }
    }

    @Override
    public final void release() {
        switch (this.type) {
            case 0:
                // Only the sniffer is released here; the fallback codec gets no release call.
                if (this.sniffer != null) {
                    ((HeifExtractor) this.sniffer).release();
                    break;
                }
                break;
            default:
                if (this.sniffer != null) {
                    ((JpegExtractor) this.sniffer).release();
                    break;
                }
                break;
        }
    }
}
