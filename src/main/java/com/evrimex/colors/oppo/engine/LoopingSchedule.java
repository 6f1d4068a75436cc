/*
 * Repeats an inner DurationProvider animation for a fixed number of cycles with an optional start
 * offset. Each query maps the outer play time to a position inside one cycle, then forwards it to
 * the provider.
 */
package com.evrimex.colors.oppo.engine;

public final class LoopingSchedule implements DurationBase {
    public final int iterations;
    public final DurationProvider durationProvider;
    public final RepeatMode repeatMode;
    public final long cycleNanos;
    public final long offsetNanos;

    public LoopingSchedule(int iterations, DurationProvider durationProvider, RepeatMode repeatMode, long offsetMillis) {
        this.iterations = iterations;
        this.durationProvider = durationProvider;
        this.repeatMode = repeatMode;
        if (iterations < 1) {
            ErrorHelpers.raise("Iterations count can't be less than 1");
            // If raise returns, throw null still aborts construction with a NullPointerException,
            // so iterations is at least 1 in every built instance.
            throw null;
        }
        // One cycle is delay plus duration in nanoseconds: 100 ms delay and 400 ms duration give
        // 500,000,000.
        this.cycleNanos = (durationProvider.getDelayMillis() + durationProvider.getDurationMillis()) * 1000000L;
        this.offsetNanos = offsetMillis * 1000000L;
    }

    public final long loopedPosition(long playTime) {
        long time = playTime + this.offsetNanos;
        if (time <= 0) {
            return 0L;
        }
        long cycle = this.cycleNanos;
        // The cycle index is capped at iterations - 1, so time past the end stays in the last
        // cycle.
        long min = Math.min(time / cycle, this.iterations - 1);
        // Restart or an even cycle runs forward; an odd cycle in any other mode is mirrored. With
        // a 500 ms cycle and time 700 ms, index 1 gives 1000 - 700 = 300 ms.
        return (this.repeatMode == RepeatMode.Restart || min % 2 == 0) ? time - (min * cycle) : ((min + 1) * cycle) - time;
    }

    @Override
    public final long getDurationNanos(MotionVector startValue, MotionVector endValue, MotionVector startVelocity) {
        return (this.iterations * this.cycleNanos) - this.offsetNanos;
    }

    public final MotionVector selectBuffer(long playTime, MotionVector startValue, MotionVector endValue, MotionVector startVelocity) {
        // Past the first cycle, the velocity at the end of the first cycle becomes the start
        // velocity; otherwise the argument in the endValue slot is returned unchanged.
        return playTime + this.offsetNanos > this.cycleNanos ? velocityAt(this.cycleNanos - this.offsetNanos, startValue, endValue, startVelocity) : endValue;
    }

    @Override
    public final MotionVector velocityAt(long playTime, MotionVector startValue, MotionVector endValue, MotionVector startVelocity) {
        // startVelocity and endValue go into selectBuffer's slots swapped, so within the first
        // cycle the provider receives the caller's start velocity.
        return this.durationProvider.velocityAt(loopedPosition(playTime), startValue, endValue, selectBuffer(playTime, startValue, startVelocity, endValue));
    }

    @Override
    public final MotionVector valueAt(long playTime, MotionVector startValue, MotionVector endValue, MotionVector startVelocity) {
        return this.durationProvider.valueAt(loopedPosition(playTime), startValue, endValue, selectBuffer(playTime, startValue, startVelocity, endValue));
    }
}
