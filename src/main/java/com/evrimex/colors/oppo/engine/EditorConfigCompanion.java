package com.evrimex.colors.oppo.engine;

/**
 * Companion object of EditorConfig. It has no members of its own; callers only create and hold the
 * instance.
 */
public final class EditorConfigCompanion {
}
