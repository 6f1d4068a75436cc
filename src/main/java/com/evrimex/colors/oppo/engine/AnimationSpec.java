/*
 * Immutable snapshot of animation settings built from an AnimationSpecBuilder, with toBuilder
 * going the other way so a spec can be copied, edited and rebuilt. Each field is copied one to one
 * in both directions, and the only check is that the callback is not null.
 */
package com.evrimex.colors.oppo.engine;

public final class AnimationSpec {
    public final int durationMillis;
    public final int repeatCount;
    public final long startTime;
    public final long endTime;
    public final long delay;
    public final long interval;
    public final BitmapCallback callback;
    public final boolean reverse;
    public final CodecEntry[] entries;
    public final int easing;
    public final KeyframeList keyTimes;
    public final KeyframeList keyValues;
    public final boolean loop;
    public final int priority;

    public AnimationSpec(AnimationSpecBuilder builder) {
        this.durationMillis = builder.durationMillis;
        this.repeatCount = builder.repeatCount;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.delay = builder.delay;
        this.interval = builder.interval;
        BitmapCallback callback = builder.callback;
        // getClass on a null callback throws NullPointerException, so a builder with no callback
        // cannot produce a spec.
        callback.getClass();
        this.callback = callback;
        this.reverse = builder.reverse;
        this.entries = builder.entries;
        this.easing = builder.easing;
        this.keyTimes = builder.keyTimes;
        this.keyValues = builder.keyValues;
        this.loop = builder.loop;
        this.priority = builder.priority;
    }

    /**
     * Returns a fresh builder with every field set from this spec; the entries array and key lists
     * are handed over by reference, so changing the array through the builder also changes this
     * spec.
     */
    public final AnimationSpecBuilder toBuilder() {
        AnimationSpecBuilder builder = new AnimationSpecBuilder();
        builder.durationMillis = this.durationMillis;
        builder.repeatCount = this.repeatCount;
        builder.startTime = this.startTime;
        builder.endTime = this.endTime;
        builder.delay = this.delay;
        builder.interval = this.interval;
        builder.callback = this.callback;
        builder.reverse = this.reverse;
        builder.entries = this.entries;
        builder.easing = this.easing;
        builder.keyTimes = this.keyTimes;
        builder.keyValues = this.keyValues;
        builder.loop = this.loop;
        builder.priority = this.priority;
        return builder;
    }
}
