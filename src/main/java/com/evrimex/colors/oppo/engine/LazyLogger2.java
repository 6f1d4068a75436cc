/*
 * Logger proxy keyed by tag that forwards every call to a delegate chosen at call time. Until
 * setDelegate installs a real logger, calls go to a NullLogger when disabled, or else to a single
 * QueueLogger that records into the shared queue. Separately, logEvent passes events to the
 * delegate's log(ValueHolder8) method, found by reflection, when the delegate has one.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

public final class LazyLogger2 implements FontSource {
    public final String tag;
    /**
     * Volatile so that a delegate set on one thread is seen by loggers on other threads without
     * locking.
     */
    public volatile FontSource delegate;
    public final LinkedBlockingQueue queue;
    public final boolean disabled;
    public QueueLogger defaultLogger;
    /**
     * Null until hasLogMethod has looked once; afterwards it holds the lookup result for the
     * delegate present at that time.
     */
    public Boolean cachedFlag;
    public Method logMethod;

    public LazyLogger2(String tag2, LinkedBlockingQueue queue2, boolean disabled2) {
        this.tag = tag2;
        this.queue = queue2;
        this.disabled = disabled2;
    }

    @Override
    public boolean isEnabledForLevel(int level) {
        // Every method resolves the delegate per call, so calls made after setDelegate go straight
        // to the new logger.
        return resolveDelegate().isEnabledForLevel(level);
    }

    @Override
    public boolean isTraceEnabled() {
        return resolveDelegate().isTraceEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return resolveDelegate().isWarnEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return resolveDelegate().isInfoEnabled();
    }

    @Override
    public boolean isDebugEnabled() {
        return resolveDelegate().isDebugEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        return resolveDelegate().isErrorEnabled();
    }

    @Override
    public void warn(String str, Throwable th) {
        resolveDelegate().warn(str, th);
    }

    @Override
    public void error(String str, Throwable th) {
        resolveDelegate().error(str, th);
    }

    @Override
    public void info(String str) {
        resolveDelegate().info(str);
    }

    @Override
    public void debug(String str) {
        resolveDelegate().debug(str);
    }

    // Without a delegate, falls back to a no-op logger or to a logger that queues events.
    public final FontSource resolveDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        }
        if (this.disabled) {
            return NullLogger.INSTANCE;
        }
        // Created once and then reused; its back-reference to this logger and the shared queue are
        // set here.
        if (this.defaultLogger == null) {
            QueueLogger logger = new QueueLogger();
            logger.logger = this;
            logger.queue = this.queue;
            this.defaultLogger = logger;
        }
        return this.defaultLogger;
    }

    public final String getTag() {
        return this.tag;
    }

    // Looks up once whether the delegate has a log(event) method and caches the result.
    public final boolean hasLogMethod() {
        if (this.cachedFlag != null) {
            return this.cachedFlag.booleanValue();
        }
        try {
            // Requires a delegate to be set, since the lookup calls getClass on it; a missing
            // public method caches false.
            this.logMethod = this.delegate.getClass().getMethod("log", new Class[]{ValueHolder8.class});
            this.cachedFlag = Boolean.valueOf(true);
        } catch (NoSuchMethodException unused) {
            this.cachedFlag = Boolean.valueOf(false);
        }
        return this.cachedFlag.booleanValue();
    }

    public final void setDelegate(FontSource delegatedFontSource) {
        this.delegate = delegatedFontSource;
    }

    public final boolean isDelegateMissing() {
        return this.delegate == null;
    }

    public final boolean isNullDelegate() {
        return this.delegate instanceof NullLogger;
    }

    public final void logEvent(SignalSource signalSource) {
        if (hasLogMethod()) {
            try {
                // Reflection failures, including exceptions thrown inside the delegate's method,
                // are swallowed, so the event is dropped without notice.
                this.logMethod.invoke(this.delegate, new Object[]{signalSource});
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException unused) {
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs an exact class match and equal tags, consistent with hashCode using only
        // the tag.
        if (obj == null || LazyLogger2.class != obj.getClass()) {
            return false;
        }
        if (this.tag.equals(((LazyLogger2) obj).tag)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.tag.hashCode();
    }
}
