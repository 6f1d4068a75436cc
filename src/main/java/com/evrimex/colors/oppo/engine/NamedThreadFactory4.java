/*
 * Creates threads that all carry the same fixed name and the daemon flag chosen at construction.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory4 implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory4(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        // The daemon flag must be set before the thread starts, which is why it is applied here,
        // before returning.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
