/*
 * Detects a player that sits at the end of its current item while still playing. Each update()
 * reads the timeline entry, indices and position. Before a known end, it clears the cooldown and
 * schedules message 3 for the remaining time divided by a factor read from the player. At the end,
 * it starts a minimumInterval timer and reports a PlayerStallError if a later call finds the same
 * state after that interval.
 */
package com.evrimex.colors.oppo.engine;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackCooldown {
    public final PlayerComponents components;
    public final int minimumInterval;
    /**
     * active, lastTimeMs and the last entry and indices record the end-of-item state first seen;
     * later calls compare against them.
     */
    public boolean active;
    public long lastTimeMs;
    public Object lastInput;
    public int lastWindowIndex;
    public int lastPeriodIndex;

    public PlaybackCooldown(PlayerComponents playerComponents, int minimumInterval) {
        this.components = playerComponents;
        this.minimumInterval = minimumInterval;
    }

    public final void update() {
        long endPosition;
        SegmentCursor cursor = this.components.period;
        HandlerMessageSender channel = this.components.handler;
        androidx.media3.exoplayer.anamorphicArray player = this.components.player;
        CellValue timeline = player.anamorphicGrid();
        Object obj = timeline.isEmpty() ? null : timeline.uidAt(player.anamorphicFactor());
        int windowIndex = player.anamorphicDetector();
        int periodIndex = player.anamorphicEngine();
        long position = player.anamorphicFilter();
        // -9223372036854775807L serves as the no-known-end value: it is chosen when there is no
        // timeline entry and windowIndex is -1, and it suppresses scheduling below.
        if (obj == null || windowIndex != -1) {
            endPosition = windowIndex != -1 ? player.anamorphicIndex() : -9223372036854775807L;
        } else {
            timeline.fillPeriod(obj, cursor);
            // Position becomes relative to the period: with offsetUs 2,000,000, durationUs
            // 10,000,000 and a player position of 5000 ms, position is 3000 and endPosition is
            // 10000.
            position -= Bits.usToMs(cursor.offsetUs);
            endPosition = Bits.usToMs(cursor.durationUs);
        }
        boolean isPlaying = player.anamorphic();
        // Paused, no known end, or still before the end all reset the cooldown, so reaching the
        // end later starts a fresh timer.
        if (!isPlaying || endPosition == -9223372036854775807L || position < endPosition) {
            channel.removeMessages(3);
            if (isPlaying && endPosition != -9223372036854775807L) {
                player.anamorphicStream();
                channel.sendMessageDelayed(3, (int) Math.ceil((endPosition - position) / player.attenuateBuffer.anamorphicFrame.anamorphic));
            }
            this.active = false;
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Report an error once the same position has stayed at its end for the whole interval.
        if (this.active && Objects.equals(obj, this.lastInput) && windowIndex == this.lastWindowIndex && periodIndex == this.lastPeriodIndex) {
            // Too early: the message scheduled on first arrival is still pending, so nothing is
            // rescheduled.
            if (elapsedRealtime - this.lastTimeMs < this.minimumInterval) {
                return;
            }
            EngineMarker17 errorSink = this.components.errorSink;
            PlayerStallError error = new PlayerStallError(3, this.minimumInterval);
            ((androidx.media3.exoplayer.anamorphic) errorSink).attenuateCodec.anamorphicScalar(new PlaybackListener(2, error, 1003));
            // active stays true, so every later call with the same entry and indices past the
            // interval reports again.
            return;
        }
        // First arrival at the end, or a changed entry or index, restarts the timer and schedules
        // message 3 after minimumInterval.
        this.active = true;
        this.lastTimeMs = elapsedRealtime;
        this.lastInput = obj;
        this.lastWindowIndex = windowIndex;
        this.lastPeriodIndex = periodIndex;
        channel.removeMessages(3);
        channel.sendMessageDelayed(3, this.minimumInterval);
    }
}
