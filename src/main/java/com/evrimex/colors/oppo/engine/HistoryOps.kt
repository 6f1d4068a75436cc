package com.evrimex.colors.oppo.engine

/**
 * The cinemagraph editor's history list operations (updateHistory in EditActionLabels.kt).
 */
object HistoryOps {
    /** The history with [action] appended as the newest entry; the list given is not changed. */
    @JvmStatic
    fun <T> push(action: T, history: List<T>): List<T> = history + action
}
