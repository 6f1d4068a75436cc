package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ErrorQueueDispatcher. It has no members of its own: the constants and
 * functions of ErrorQueueDispatcher are static members of ErrorQueueDispatcher itself, and its
 * callers only create and hold this instance.
 */
public final class ErrorQueueDispatcherCompanion {
}
