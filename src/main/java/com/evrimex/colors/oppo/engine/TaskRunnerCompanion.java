package com.evrimex.colors.oppo.engine;

/**
 * The companion object of TaskRunner2. It has no members of its own: the constants and functions
 * of TaskRunner2 are static members of TaskRunner2 itself, and its callers only create and hold
 * this instance.
 */
public final class TaskRunnerCompanion {
}
