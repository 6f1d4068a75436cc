/*
 * Answers seek queries over several periods, each with its own table of times and byte offsets,
 * and reports a fixed duration and that seeking is always possible. getSeekPoints picks one or two
 * points from the period at periodIndex. It then lowers their offsets to the smallest matching
 * offset in the other periods, so no returned offset exceeds one found elsewhere.
 */
package com.evrimex.colors.oppo.engine;

public final class MultiPeriodSeekMap implements StreamChannel {
    public final long durationUs;
    public final SeekPeriod[] periods;
    public final int periodIndex;

    public MultiPeriodSeekMap(long durationUs, SeekPeriod[] periods, int periodIndex) {
        this.durationUs = durationUs;
        this.periods = periods;
        this.periodIndex = periodIndex;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        SeekPeriod[] seekPeriods = this.periods;
        int length = seekPeriods.length;
        SeekPoint timePosition = SeekPoint.ZERO;
        SeekPointPair result;
        // With no periods there is nothing to look up, so the answer is the single point
        // SeekPoint.ZERO.
        if (length == 0) {
            result = new SeekPointPair(timePosition);
        } else {
            int i = this.periodIndex;
            long firstTime;
            long firstOffset;
            long secondTime;
            long secondOffset;
            // A periodIndex of -1 means no period leads. The time is kept as asked and the offset
            // starts at Long.MAX_VALUE, so the loop sets it from the other periods, and it stays
            // at Long.MAX_VALUE if none of them has an entry.
            if (i != -1) {
                EncoderConfig table = seekPeriods[i].table;
                int index = table.floorIndex(timeUs);
                if (index == -1) {
                    index = table.ceilIndex(timeUs);
                }
                long[] offsets = table.offsets;
                long[] times = table.times;
                // If the leading period has no entry at all, the method returns at once and the
                // other periods are not consulted.
                if (index == -1) {
                    return new SeekPointPair(timePosition);
                }
                firstTime = times[index];
                firstOffset = offsets[index];
                // A second point is added only when the first lies strictly before the requested
                // time, is not the table's last entry, and ceilIndex finds a different entry;
                // otherwise secondTime keeps the sentinel that marks no second point.
                if (firstTime < timeUs && index < table.size - 1) {
                    int nextIndex = table.ceilIndex(timeUs);
                    if (nextIndex != -1 && nextIndex != index) {
                        secondTime = times[nextIndex];
                        secondOffset = offsets[nextIndex];
                    } else {
                        secondOffset = -1L;
                        secondTime = -9223372036854775807L;
                    }
                } else {
                    secondOffset = -1L;
                    secondTime = -9223372036854775807L;
                }
            } else {
                firstOffset = Long.MAX_VALUE;
                firstTime = timeUs;
                secondOffset = -1L;
                secondTime = -9223372036854775807L;
            }
            // Narrow the offsets to the smallest one found in every other period.
            for (int i2 = 0; i2 < seekPeriods.length; i2++) {
                if (i2 != i) {
                    EncoderConfig otherTable = seekPeriods[i2].table;
                    long[] otherOffsets = otherTable.offsets;
                    int otherIndex = otherTable.floorIndex(firstTime);
                    if (otherIndex == -1) {
                        otherIndex = otherTable.ceilIndex(firstTime);
                    }
                    if (otherIndex != -1) {
                        // Example: a leading offset of 5000 and another period whose entry at
                        // firstTime has offset 4200 leave firstOffset at 4200.
                        firstOffset = Math.min(otherOffsets[otherIndex], firstOffset);
                    }
                    if (secondTime != -9223372036854775807L) {
                        int otherSecondIndex = otherTable.floorIndex(secondTime);
                        if (otherSecondIndex == -1) {
                            otherSecondIndex = otherTable.ceilIndex(secondTime);
                        }
                        if (otherSecondIndex != -1) {
                            secondOffset = Math.min(otherOffsets[otherSecondIndex], secondOffset);
                        }
                    }
                }
            }
            SeekPoint first = new SeekPoint(firstTime, firstOffset);
            if (secondTime == -9223372036854775807L) {
                result = new SeekPointPair(first);
            } else {
                SeekPoint second = new SeekPoint(secondTime, secondOffset);
                result = new SeekPointPair(first, second);
            }
        }
        return result;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
