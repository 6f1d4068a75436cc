package com.evrimex.colors.oppo.engine;

/**
 * The companion object of UndoRedoHistory2. It has no members of its own: the constants and
 * functions of UndoRedoHistory2 are static members of UndoRedoHistory2 itself, and its callers
 * only create and hold this instance.
 */
public final class UndoRedoHistoryCompanion {
}
