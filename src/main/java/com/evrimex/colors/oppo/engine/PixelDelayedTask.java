/*
 * A time-keyed heap entry that, when run, resumes a stored continuation on the given
 * ThreadProvider.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;

public final class PixelDelayedTask extends HeapEntry {
    public final ThreadProvider threadProvider;
    public final Continuation pixel;

    public PixelDelayedTask(ThreadProvider provider, long time, Continuation target) {
        super(time);
        this.threadProvider = provider;
        this.pixel = target;
    }

    @Override
    public final void run() {
        this.pixel.resumeOn(this.threadProvider);
    }

    @Override
    public final String toString() {
        // Appends the continuation to the base description, so the text shows both the scheduled
        // entry and what it resumes.
        return super.toString() + this.pixel;
    }
}
