/*
 * Hands out one LazyLogger2 per name. The logger is created on the first request with the shared
 * queue and the current closed flag, and later requests with that name get the same instance.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class NamedChannelRegistry implements ChannelSource {
    public volatile boolean closed;
    public final ConcurrentHashMap channels;
    public final LinkedBlockingQueue queue;

    public NamedChannelRegistry() {
        closed = false;

        channels = new ConcurrentHashMap();
        queue = new LinkedBlockingQueue();
    }

    @Override
    public final synchronized FontSource channel(String name) {
        LazyLogger2 log = (LazyLogger2) channels.get(name);

        if (log == null) {
            log = new LazyLogger2(name, queue, closed);
            channels.put(name, log);
        }

        return log;
    }
}
