package com.evrimex.colors.oppo.engine;

/**
 * The companion object of FloatingToolbarExitDirection. It has no members of its own: the
 * constants and functions of FloatingToolbarExitDirection are static members of
 * FloatingToolbarExitDirection itself, and its callers only create and hold this instance.
 */
public final class ExitDirectionCompanion {
}
