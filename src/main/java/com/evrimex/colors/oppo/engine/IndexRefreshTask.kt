/*
 * Refreshes a named model's index at most once per 15 seconds. It creates the model directory
 * under the cache root and records the refresh time per name.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Shape
import java.io.File

suspend fun refreshIndex(cache: CacheStore, name: String, force: Boolean) {
    val timestamps = cache.refreshTimes
    val root = (cache.pathSource as Shape).rootDir.value as String
    val modelDir = File(PathUtils.join(root, name))
    if (!modelDir.exists()) modelDir.mkdirs()
    val indexFile = File(modelDir, "index.pb")

    val now = System.currentTimeMillis()
    val lastRefresh = timestamps[name] ?: 0L
    // Without force, a refresh runs when index.pb is missing or at least 15 000 ms old. With
    // force, it runs only when this name's last recorded refresh is at least 15 000 ms ago, for
    // example forced 10 000 ms after the last refresh gives false.
    val needRefresh = (!force || now - lastRefresh >= 15_000L) && (force || !indexFile.exists() || now - indexFile.lastModified() >= 15_000L)
    if (needRefresh) {
        timestamps[name] = now
        cache.fetchIndex(name)
    }
}
