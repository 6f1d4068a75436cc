/*
 * Wraps an ImageProxy, and close() depends on which constructor was used. Kind 1 holds an
 * AtomicBoolean so that only the first close reaches the superclass. Kind 0 holds a weak reference
 * to a release strategy and registers a ReleaseListener built from this wrapper.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseGuard2 extends androidx.camera.core.anamorphicBinder {
    public final byte kind;
    public final Object holder;

    public CloseGuard2(androidx.camera.core.ImageProxy channel) {
        super(channel);
        this.kind = 1;
        this.holder = new AtomicBoolean(false);
    }

    public CloseGuard2(androidx.camera.core.ImageProxy channel, ReleaseStrategy releaseStrategy) {
        super(channel);
        this.kind = (byte) 0;
        this.holder = new WeakReference<>(releaseStrategy);
        anamorphicBuffer(new ReleaseListener(this, (byte) 0));
    }

    @Override
    public void close() {
        switch (this.kind) {
            case 1:
                // getAndSet tests and sets the flag in one atomic step, so two threads closing at
                // the same time still forward only one close.
                if (!((AtomicBoolean) this.holder).getAndSet(true)) {
                    super.close();
                    return;
                }
                return;
            default:
                super.close();
                return;
        }
    }
}
