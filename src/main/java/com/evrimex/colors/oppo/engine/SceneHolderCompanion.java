package com.evrimex.colors.oppo.engine;

/**
 * The companion object of SceneHolder. It has no members of its own: the constants and functions
 * of SceneHolder are static members of SceneHolder itself, and its callers only create and hold
 * this instance.
 */
public final class SceneHolderCompanion {
}
