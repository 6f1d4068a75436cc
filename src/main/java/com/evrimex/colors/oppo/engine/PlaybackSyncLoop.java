/*
 * Drains a queue of presentation timestamps, asking the frame release controller what to do with
 * each. Depending on the answer, it releases, drops or skips the matching pending output buffer.
 * Frame-rate changes come from pendingMap and size changes from syncMap, both looked up by
 * timestamp. Size changes replace the sink's codec state and are announced on the stage executor.
 * The loop stops when the queue empties, on action 5, or on an unrecognised action, which is
 * logged.
 */
package com.evrimex.colors.oppo.engine;

import android.os.SystemClock;

public final class PlaybackSyncLoop {

    public final PlaybackSink solver;
    public final FrameReleaseController releaseHelper;
    public final FrameRateEstimator frameRateEstimator;

    public final TimeTracker timeTracker;

    public final ReleaseTiming unit;

    /**
     * Both maps are keyed by presentation time: syncMap holds ScaleRecord values and pendingMap
     * holds Long frame rates.
     */
    public final LongMap syncMap;
    public final LongMap pendingMap;

    public final LongQueue queue;

    public long startTime;

    public ScaleRecord currentRecord;

    public long lastPosition;
    public long lastFactor;

    public long deadline;

    public PlaybackSyncLoop(
            PlaybackSink solver,
            FrameReleaseController releaseHelper,
            FrameRateEstimator frameRateEstimator,
            TimeTracker timeTracker
    ) {

        this.solver =
                solver;

        this.releaseHelper =
                releaseHelper;

        this.frameRateEstimator =
                frameRateEstimator;

        this.timeTracker =
                timeTracker;

        this.unit =
                new ReleaseTiming();

        this.syncMap =
                new LongMap();

        this.pendingMap =
                new LongMap();

        this.queue =
                new LongQueue(16);

        // startTime, lastPosition and deadline all start at Long.MIN_VALUE + 1 until written.
        this.startTime =
                -9223372036854775807L;

        // Starting from EMPTY means the first non-empty record found later always counts as a
        // change.
        this.currentRecord =
                ScaleRecord.EMPTY;

        this.lastPosition =
                -9223372036854775807L;

        this.deadline =
                -9223372036854775807L;
    }

    public final void process(
            long positionUs,
            long durationUs
    ) {

        PlaybackSink solver = this.solver;

        PlaybackStage stage = solver.stage;

        // Works through the queued timestamps until the queue is empty or the controller stops it
        while (true) {

            LongQueue queue = this.queue;

            if (queue.size == 0) {
                return;
            }

            long presentationTimeUs = queue.pop();

            Long updatedFrameRate = (Long) pendingMap.get(presentationTimeUs);

            FrameReleaseController releaseHelper = this.releaseHelper;

            // Only a rate that differs from lastFactor moves the controller to state 2; that state
            // also makes the next release count as a first release below.
            if (updatedFrameRate != null && updatedFrameRate.longValue() != lastFactor) {

                lastFactor = updatedFrameRate;

                releaseHelper.setState(2);
            }

            // The timestamp is scaled by 1000 for the time tracker, so 33_000 becomes 33_000_000.
            long latensUs = 1000L * presentationTimeUs;

            TimeTracker chronos = timeTracker;

            chronos.setTime(latensUs);

            long frameRate = lastFactor;

            long chronosTime = chronos.getTime();
            long chronosOffset = chronos.offset;

            ReleaseTiming releaseTiming = unit;

            int mapping = releaseHelper.advance(
                    presentationTimeUs,
                    positionUs,
                    durationUs,
                    frameRate,
                    false,
                    false,
                    chronosTime,
                    chronosOffset,
                    releaseTiming
            );

            // Actions 4 and 5 leave the frame rate estimator untouched; every other action feeds
            // it the output value that advance wrote into releaseTiming.
            if (mapping != 5 && mapping != 4) {

                frameRateEstimator.update(
                        presentationTimeUs,
                        releaseTiming.output
                );
            }

            // Actions 0 and 1 release the entry, 0 at the current time
            if (mapping != 0 && mapping != 1) {

                // Actions 2 and 3 drop the frame: the pending buffer is removed and released
                // without rendering, and the sink gets a callback with code 1. Actions 0 to 3 each
                // remove one entry from stage.pending, so it must hold a buffer for each such
                // timestamp.
                if (mapping != 2 && mapping != 3) {

                    // Action 4 only records the position and moves to the next timestamp, leaving
                    // stage.pending as it is.
                    if (mapping != 4) {

                        if (mapping == 5) {
                            return;
                        }

                        Diagnostics
                                .log(String.valueOf(mapping));
                        return;
                    }

                    lastPosition = presentationTimeUs;
                    continue;
                }

                lastPosition = presentationTimeUs;
                queue.peek();

                stage.executor.execute(
                        new SinkCallback(
                                solver,
                                (byte) 1
                        )
                );

                ((FrameOutput.Buffer) stage.pending.remove()).release();

                continue;
            }

            lastPosition = presentationTimeUs;

            // Action 0 releases at System.nanoTime(); action 1 uses the time advance computed.
            boolean force = mapping == 0;

            long bufferTimeUs = queue.peek();

            ScaleRecord record = (ScaleRecord) syncMap.get(bufferTimeUs);

            // A size change is applied once per distinct record: the new config carries its width
            // and height, replaces solver.codec, and the record is posted to the sink.
            if (record != null && !record.equals(ScaleRecord.EMPTY) && !record.equals(currentRecord)) {

                currentRecord = record;

                AudioCodecConfig config = new AudioCodecConfig();
                config.width = record.width;
                config.height = record.height;
                config.mimeType = MimeTypes.normalize("video/raw");

                solver.codec = new AudioCodecState(config);

                stage.executor.execute(
                        new SinkValueCallback(
                                solver,
                                record,
                                (byte) 27
                        )
                );
            }

            long releaseTimeNs;

            if (force) {
                releaseTimeNs = System.nanoTime();
            } else {
                releaseTimeNs = releaseTiming.time;
            }

            // firstRelease is true whenever the controller was in any state other than 3, such as
            // after a frame rate change; the state is then pinned to 3, so later releases see
            // false.
            boolean firstRelease =
                    releaseHelper.state != 3;

            releaseHelper.state = 3;

            releaseHelper.lastReleaseRealtime =
                    TimeUtil.fromMillis(SystemClock.elapsedRealtime());

            // The first-release callback with code 0 is posted only when the stage has a surface.
            if (firstRelease && stage.surface != null) {

                stage.executor.execute(
                        new SinkCallback(
                                solver,
                                (byte) 0
                        )
                );
            }

            AudioCodecState preset = solver.codec;

            if (preset == null) {
                preset = new AudioCodecState(new AudioCodecConfig());
            }

            stage.encoder.encode(
                    bufferTimeUs,
                    releaseTimeNs,
                    preset,
                    null
            );

            ((FrameOutput.Buffer) stage.pending.remove()).render(releaseTimeNs);
        }
    }
}
