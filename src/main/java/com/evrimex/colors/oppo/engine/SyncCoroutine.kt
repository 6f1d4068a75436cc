/*
 * Initializes the manager's repository and collects its events into a PresetEventCollector, never
 * returning normally.
 */
package com.evrimex.colors.oppo.engine

class SyncCoroutine(private val manager: PresetThumbnailManager) {
    suspend fun initializeRepository() {
        manager.repository.initialize()
    }

    suspend fun collectEvents(): Nothing {
        manager.repository.events.collect(PresetEventCollector(manager))
    }
}
