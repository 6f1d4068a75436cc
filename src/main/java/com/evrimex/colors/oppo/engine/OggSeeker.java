/*
 * Finds byte positions in an Ogg stream by reading page headers, driven as a state machine over
 * repeated read calls. States 0 and 1 scan to the last page to learn the total granule count.
 * State 2 bisects between the low and high byte bounds towards a target granule, state 3 walks
 * forward page by page, and state 4 means done. startSeek resets the bounds and target and moves
 * to state 2. createSeekMap hands this object to a SeekMapNode once a total is known.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;
import com.google.common.base.Preconditions;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;

public final class OggSeeker
implements Seeker {
    public long high;
    public long highGranule;
    public long low;
    public long lowGranule;
    public final OggPageReader pageReader;
    public final long end;
    public final long start;
    public final MediaExtractor2 source;
    public long startPosition;
    public byte state;
    public long targetGranule;
    public long totalGranules;

    public OggSeeker(MediaExtractor2 mediaExtractor2, long l, long l2, long l3, long l4, boolean bl) {
        boolean bl2 = true;
        // The range must start at zero or later and end after it, or checkArgument throws.
        if (l < 0L || l2 <= l) {
            bl2 = false;
        }
        Preconditions.checkArgument(bl2);
        this.source = mediaExtractor2;
        this.start = l;
        this.end = l2;
        // When l3 equals the range length or bl is set, l4 is taken as the total granule count,
        // and starting in state 4 skips the end scan.
        if (l3 == l2 - l || bl) {
            this.totalGranules = l4;
            this.state = (byte)4;
        } else {
            this.state = (byte)0;
        }
        this.pageReader = new OggPageReader();
    }

    @Override
    public final long read(RandomAccessInput input) throws androidx.media3.common.ParserException, NetworkIoException, ParserException, ThresholdProcessorException, UnsupportedFormatException, SeekException, EncodingException, EOFException, InterruptedIOException {
        long end = this.end;
        OggPageReader oggPageReader = this.pageReader;
        switch (this.state) {
            case 0: {
                // The start position is kept so the end scan can return it once the total is
                // known.
                long position = this.startPosition = input.getPosition();
                this.state = (byte)1;
                // Jump close to the end of the stream to look for the last page
                long lastPageSearchPosition = end - 65307L;
                // If the point 65307 bytes before end lies ahead, it is returned and the next
                // call, in state 1, scans from there; otherwise the scan starts here.
                if (lastPageSearchPosition > position) {
                    return lastPageSearchPosition;
                }
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // Bisect between low and high towards the target granule
                long nextPosition;
                // Equal bounds leave nothing to bisect; -1 ends bisection.
                if (this.low == this.high) {
                    nextPosition = -1L;
                } else {
                    long position = input.getPosition();
                    if (!oggPageReader.skipToNextPage(input, this.high)) {
                        nextPosition = this.low;
                        // With no page before high, reading restarts from low, unless low is where
                        // reading already stands, which would repeat the same read, so an error is
                        // raised.
                        if (nextPosition == position) {
                            ExceptionThrowers.raise("No ogg page can be found.");
                            return 0L;
                        }
                    } else {
                        oggPageReader.populate(input, false);
                        input.resetPeekPosition();
                        long granuleDistance = this.targetGranule - oggPageReader.granulePosition;
                        int pageSize = oggPageReader.headerSize + oggPageReader.bodySize;
                        // A page no more than 72000 granules before the target is close enough to
                        // stop bisecting.
                        if (0L <= granuleDistance && granuleDistance < 72000L) {
                            nextPosition = -1L;
                        } else {
                            // A page past the target becomes the new upper bound at its start; an
                            // earlier page lifts the lower bound to just after its end.
                            if (granuleDistance < 0L) {
                                this.high = position;
                                this.highGranule = oggPageReader.granulePosition;
                            } else {
                                this.low = input.getPosition() + pageSize;
                                this.lowGranule = oggPageReader.granulePosition;
                            }
                            nextPosition = this.low;
                            // With under 100000 bytes left, both bounds collapse to low and low is
                            // returned.
                            if (this.high - nextPosition < 100000L) {
                                this.high = nextPosition;
                            } else {
                                long offset = pageSize * (granuleDistance <= 0L ? 2L : 1L);
                                long basePosition = input.getPosition() - offset;
                                long high = this.high;
                                long low = this.low;
                                // Example: low 204000, high 1000000, granules 2000000 to 10000000,
                                // distance 2000000, position 200000 and page size 4000 give 199000
                                // plus 196000, so 395000.
                                nextPosition = Util.constrainValue((high - low) * granuleDistance / (this.highGranule - this.lowGranule) + basePosition, low, high - 1L);
                            }
                        }
                    }
                }
                if (nextPosition != -1L) {
                    return nextPosition;
                }
                this.state = (byte)3;
            }
            // fall through
            case 3: {
                // Walk forward page by page until the target granule is passed
                while (true) {
                    // Each pass reads one page header. The first page beyond the target stops the
                    // walk in state 4 and returns a negative value built from the last recorded
                    // low granule.
                    oggPageReader.skipToNextPage(input, -1L);
                    oggPageReader.populate(input, false);
                    if (oggPageReader.granulePosition > this.targetGranule) {
                        input.resetPeekPosition();
                        this.state = (byte)4;
                        return -(this.lowGranule + 2L);
                    }
                    input.skipFully(oggPageReader.headerSize + oggPageReader.bodySize);
                    this.low = input.getPosition();
                    this.lowGranule = oggPageReader.granulePosition;
                }
            }
            case 4: {
                // State 4 always answers -1.
                return -1L;
            }
            default: {
                Preconditions2.unreachable();
                return 0L;
            }
        }
        // The reader is cleared first so stale fields from an earlier page are not taken for this
        // one.
        oggPageReader.type = 0;
        oggPageReader.granulePosition = 0L;
        oggPageReader.pageSegmentCount = 0;
        oggPageReader.headerSize = 0;
        oggPageReader.bodySize = 0;
        // A stream with no page at all throws EOFException.
        if (!oggPageReader.skipToNextPage(input, -1L)) {
            throw new EOFException();
        }
        oggPageReader.populate(input, false);
        input.skipFully(oggPageReader.headerSize + oggPageReader.bodySize);
        long granule = oggPageReader.granulePosition;
        // Read up to the last page to find the total number of granules
        while ((oggPageReader.type & 4) != 4 && oggPageReader.skipToNextPage(input, -1L)
                && input.getPosition() < end && oggPageReader.populate(input, true)) {
            int pageSize = oggPageReader.headerSize + oggPageReader.bodySize;
            try {
                input.skipFully(pageSize);
            }
            catch (EOFException eOFException) {
                break;
            }
            granule = oggPageReader.granulePosition;
        }
        this.totalGranules = granule;
        this.state = (byte)4;
        // Returning the recorded start sends reading back to where the scan began.
        return this.startPosition;
    }

    @Override
    public final StreamChannel createSeekMap() {
        // No seek map is made until a nonzero total exists, since SeekMapNode divides by it.
        if (this.totalGranules != 0L) {
            return new SeekMapNode(this);
        }
        return null;
    }

    @Override
    public final void startSeek(long l) {
        // Example: with 1000 total granules, a request of 5000 becomes 999 and a negative one
        // becomes 0.
        this.targetGranule = Util.constrainValue(l, 0L, this.totalGranules - 1L);
        this.state = (byte)2;
        this.low = this.start;
        this.high = this.end;
        this.lowGranule = 0L;
        this.highGranule = this.totalGranules;
    }
}
