/*
 * Maps presentation times to stream positions through two parallel TimeIndex lists, where entry i
 * of each belongs together. The constructor fills both lists, and addSample appends to them later;
 * each prepends a zero pair when the first time is positive. getSeekPoints floor-searches the
 * times and returns the surrounding pair of points, while getTimeByPosition floor-searches the
 * positions. Duration is just timeOffset, which is set separately.
 */
package com.evrimex.colors.oppo.engine;

public final class SampleSeekMap implements StreamChannel {

    public final TimeIndex positions;
    public final TimeIndex times;
    public long timeOffset;

    public SampleSeekMap(long initialOffset, long[] positions, long[] times) {
        // Entries are paired by index, so the arrays must match in length.
        EngineUtils.check(positions.length == times.length);

        int count = times.length;
        // A leading zero entry lets seeks before the first sample resolve to the start.
        if (count > 0 && times[0] > 0) {
            this.positions = new TimeIndex(count + 1);
            this.times = new TimeIndex(count + 1);
            this.positions.add(0L);
            this.times.add(0L);
        }
        else {
            this.positions = new TimeIndex(count);
            this.times = new TimeIndex(count);
        }

        this.positions.setAll(positions);
        this.times.setAll(times);
        this.timeOffset = initialOffset;
    }


    @Override
    public boolean isSeekable() {
        return times.size > 0;
    }

    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        // With no entries, both seek points are SeekPoint.START.
        if (times.size == 0) {
            SeekPoint start = SeekPoint.START;
            return new SeekPointPair(start, start);
        } else {
            int index = Bits.floorIndex(times, timeUs);
            long indexedTime = times.get(index);
            SeekPoint currentPoint = new SeekPoint(indexedTime, positions.get(index));
            // With times {0, 1000, 2000}, 1500 floors to index 1 and yields (1000, 2000). An exact
            // 1000, or anything at or past 2000, yields one point twice.
            if (indexedTime != timeUs && index != times.size - 1) {
                SeekPoint nextPoint = new SeekPoint(times.get(index + 1), positions.get(index + 1));
                return new SeekPointPair(currentPoint, nextPoint);
            } else {
                return new SeekPointPair(currentPoint, currentPoint);
            }
        }
    }

    public final long getTimeByPosition(long position) {
        if (times.size == 0) {
            return -9223372036854775807L;
        } else {
            int index = Bits.floorIndex(positions, position);
            return times.get(index);
        }
    }

    @Override
    public long getDurationUs() {
        return timeOffset;
    }

    public final void addSample(long time, long offset) {
        int count = times.size;
        // This applies the constructor's zero-pair rule, but only before the first sample.
        if (count == 0 && time > 0L) {
            positions.add(0);
            times.add(0);
        }
        positions.add(offset);
        times.add(time);
    }

    public final boolean isNearLastSample(long time) {
        int count = times.size;
        // For example, with a last time of 500000, 550000 gives true. Any time earlier than the
        // last also gives true, because the difference is negative.
        return count != 0 && time - times.get(count - 1) < 100000L;
    }

    public final void setTimeOffset(long offset) {
        timeOffset = offset;
    }


}
