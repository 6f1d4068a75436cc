/*
 * Feeds transfer progress from a byte source to its ThroughputMeter observers. Call start before
 * addBytes and flush: start records the range and begins a sample on the first active stream.
 * addBytes adds to the current sample, and flush turns it into a bitrate sample and updates the
 * estimate. All three act only when the source is tracked, and each holds the meter's lock while
 * it updates meter fields.
 */
package com.evrimex.colors.oppo.engine;

import android.os.SystemClock;

import java.util.ArrayList;
import androidx.media3.common.util.Util;

public abstract class StageBase implements ByteSource {
    /**
     * Mirrors items.size(), because addObserver is the only method that adds items, and the loops
     * use it as their bound.
     */
    public int count;
    public ByteRange raster;
    public final boolean tracked;
    public final ArrayList items;

    public StageBase(boolean internal) {
        this.tracked = internal;
        this.items = new ArrayList<>(1);
    }

    @Override
    public final void addObserver(TransferObserver item) {
        item.getClass();
        ArrayList items = this.items;
        // Adding the same observer twice has no effect, so it is never notified twice.
        if (!items.contains(item)) {
            items.add(item);
            this.count++;
        }
    }

    public final void addBytes(int sourceBytes) {
        ByteRange raster = this.raster;
        String reason = Util.DEVICE;

        for (int i = 0; i < this.count; ++i) {
            TransferObserver observer = (TransferObserver) this.items.get(i);
            boolean tracked = this.tracked;
            ThroughputMeter meter = (ThroughputMeter) observer;
            synchronized (meter) {
                EstimateTable defaults = ThroughputMeter.DEFAULTS;
                // Only transfers of tracked sources are counted.
                int counted;
                if (tracked) {
                    // This reads the range that start set, so a tracked source needs start first.
                    byte flags = raster.flags;
                    counted = 1;
                } else {
                    counted = 0;
                }
                if (counted != 0) {
                    meter.sampleBytes += (long) sourceBytes;
                }
            }
        }
    }

    public final void start(ByteRange raster) {
        this.raster = raster;

        for (int i = 0; i < this.count; ++i) {
            TransferObserver observer = (TransferObserver) this.items.get(i);
            boolean tracked = this.tracked;
            ThroughputMeter meter = (ThroughputMeter) observer;
            synchronized (meter) {
                EstimateTable defaults = ThroughputMeter.DEFAULTS;
                if (tracked) {
                    // Only the first of several overlapping streams sets the sample start time, so
                    // overlapping transfers share one timing window.
                    if (meter.streamCount == 0) {
                        meter.clock.getClass();
                        meter.sampleStartMs = SystemClock.elapsedRealtime();
                    }
                    meter.streamCount++;
                }
            }
        }
    }

    public final void validate() {
        for (int i = 0; i < this.count; ++i) {
            ((TransferObserver) this.items.get(i)).getClass();
        }
    }

    public final void flush() {
        ByteRange raster = this.raster;
        String reason = Util.DEVICE;

        for (int i = 0; i < this.count; ++i) {
            TransferObserver observer = (TransferObserver) this.items.get(i);
            boolean tracked = this.tracked;
            ThroughputMeter meter = (ThroughputMeter) observer;
            synchronized (meter) {
                EstimateTable defaults = ThroughputMeter.DEFAULTS;
                int counted;
                if (tracked) {
                    byte flags = raster.flags;
                    counted = 1;
                } else {
                    counted = 0;
                }
                if (counted != 0) {
                    // Each flush must match an earlier start on this meter.
                    StateChecks.check(meter.streamCount > 0);
                    meter.clock.getClass();
                    long now = SystemClock.elapsedRealtime();
                    int elapsed = (int) (now - meter.sampleStartMs);
                    meter.totalElapsedMs += (long) elapsed;
                    long totalBytes = meter.totalBytes;
                    long sampleBytes = meter.sampleBytes;
                    meter.totalBytes = totalBytes + sampleBytes;
                    // With zero elapsed time no sample is recorded, and the sample start and byte
                    // count are left as they are.
                    if (elapsed > 0) {
                        // Bits per second of this sample, weighted by the square root of its size.
                        meter.percentile.addSample((int) Math.sqrt(sampleBytes), sampleBytes * 8000.0F / elapsed);
                        // The percentile estimate is used only after 2000 ms or 524288 bytes have
                        // been seen in total. Before that, the existing estimate is reported.
                        if (meter.totalElapsedMs >= 2000L || meter.totalBytes >= 524288L) {
                            meter.bitrateEstimate = (long) meter.percentile.getPercentile();
                        }
                        meter.notifyBandwidthSample(meter.sampleBytes, elapsed, meter.bitrateEstimate);
                        meter.sampleStartMs = now;
                        meter.sampleBytes = 0L;
                    }
                    meter.streamCount--;
                }
            }
        }
        // Clearing the range ends this transfer; a new start is needed before more bytes are
        // counted.
        this.raster = null;
    }
}
