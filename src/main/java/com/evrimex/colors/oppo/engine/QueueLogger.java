/*
 * Logger that records only a level for each call. Each logging method adds a ValueHolder8 event,
 * holding a level and this logger's LazyLogger2, to the shared queue, and every is...Enabled check
 * returns true.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueueLogger implements FontSource, Serializable {
    public LinkedBlockingQueue queue;
    public LazyLogger2 logger;

    /**
     * queue must be set before any log call, since add on a null queue throws
     * NullPointerException; messages and throwables are not kept, only the level.
     */
    public final void enqueue(int level) {
        ValueHolder8 event = new ValueHolder8();
        System.currentTimeMillis();
        event.count = level;
        event.logger = this.logger;
        Thread.currentThread().getName();
        this.queue.add(event);
    }

    @Override
    public void error(String s, Throwable throwable) {
        // error and debug both enqueue level 5, warn enqueues 4 and info enqueues 2.
        this.enqueue(5);
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public void warn(String s, Throwable throwable) {
        this.enqueue(4);
    }

    @Override
    public void info(String msg) {
        this.enqueue(2);
    }

    @Override
    public void debug(String msg) {
        this.enqueue(5);
    }
}
