package com.evrimex.colors.oppo.engine;

/**
 * The companion object of ChangeRecorder. It has no members of its own: the constants and
 * functions of ChangeRecorder are static members of ChangeRecorder itself, and its callers only
 * create and hold this instance.
 */
public final class RecorderCompanion {
}
