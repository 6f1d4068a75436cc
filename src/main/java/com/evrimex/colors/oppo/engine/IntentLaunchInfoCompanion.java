package com.evrimex.colors.oppo.engine;

/**
 * The companion object of IntentLaunchInfo. It has no members of its own: the constants and
 * functions of IntentLaunchInfo are static members of IntentLaunchInfo itself, and its callers
 * only create and hold this instance.
 */
public final class IntentLaunchInfoCompanion {
}
