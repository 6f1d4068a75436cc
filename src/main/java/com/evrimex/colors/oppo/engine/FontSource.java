/*
 * Implementations supply the five level checks and the four message methods. isEnabledForLevel is
 * the only shared logic: it dispatches a numeric level to the matching check.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A named logger (the level checks and the message forms the engine logs with): the no-op logger,
 * the queueing logger that records events before a real logger exists, and the lazy loggers that
 * forward to a delegate implement it.
 */
public interface FontSource {
    boolean isTraceEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    /**
     * debug and info take only a message; a Throwable can be attached only at warn and error.
     */
    void debug(String message);

    void info(String message);

    void warn(String message, Throwable error);

    void error(String message, Throwable error);

    /**
     * Whether the level is on, by its number: 0 trace, 10 debug, 20 info, 30 warn, 40 error.
     */
    default boolean isEnabledForLevel(int level) {
        switch (level) {
            case 0:
                return isTraceEnabled();
            case 10:
                return isDebugEnabled();
            case 20:
                return isInfoEnabled();
            case 30:
                return isWarnEnabled();
            case 40:
                return isErrorEnabled();
            default:
                // Only the five exact numbers are accepted: 15 or 50 throws rather than mapping to
                // a nearby level.
                throw new IllegalArgumentException("Level [" + level + "] not recognized.");
        }
    }
}
