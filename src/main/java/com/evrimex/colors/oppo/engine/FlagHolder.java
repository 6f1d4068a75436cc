/*
 * Base for frame processors that keeps bit flags in one atomic int. Flags can be tested and set,
 * but nothing here clears them.
 */
package com.evrimex.colors.oppo.engine;

public abstract class FlagHolder implements FrameProcessor2 {
    public final AtomicFlags flags = new AtomicFlags(0);

    static {
        int initialFlags = AtomicFlags.INITIAL_FLAGS;
    }

    public final boolean hasFlag(int n) {
        return (this.flags.get() & n) != 0;
    }

    public final void setFlag(int n) {
        AtomicFlags atomicFlags;
        int current;
        do {
            atomicFlags = this.flags;
            current = atomicFlags.get();
        } while ((current & n) == 0 && !atomicFlags.compareAndSet(current, current | n));
    }
}
