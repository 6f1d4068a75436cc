/*
 * Returns the thread passed to its constructor from every getThread call.
 */
package com.evrimex.colors.oppo.engine;

public final class ThreadHolder extends ThreadProvider {
    public final Thread anchor;

    public ThreadHolder(Thread thread) {
        this.anchor = thread;
    }

    @Override
    public final Thread getThread() {
        return this.anchor;
    }
}
