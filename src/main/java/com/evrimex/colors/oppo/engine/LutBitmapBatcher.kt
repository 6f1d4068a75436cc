/*
 * Applies one LUT to a source bitmap, adds the result to a shared pending map, and publishes
 * pending results in batches into the applier's preview map. The lock serialises publishing, and a
 * compare-and-set loop merges each batch into the previews.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import renrevik.ui.image.colors.core.model.lut.LutItem
import java.util.concurrent.ConcurrentHashMap

class LutBitmapBatcher(
    private val lutApplier: LutApplier,
    private val lutItem: LutItem,
    private val sourceBitmap: Bitmap,
    private val pendingBitmaps: ConcurrentHashMap<String, Bitmap>,
    private val lastFlush: Counter2,
    private val mutex: IoDispatcher2,
) {
    suspend fun run() {
        val bitmap = lutApplier.applyLut(lutItem, sourceBitmap) ?: return
        pendingBitmaps[lutItem.id] = bitmap
        val now = System.currentTimeMillis()
        // Publish once four results are pending or 50 ms have passed since the last publish.
        if (pendingBitmaps.size >= 4 || (now - lastFlush.value >= 50L && pendingBitmaps.isNotEmpty())) {
            mutex.lock()
            try {
                // The check is repeated under the lock because another caller may already have
                // published the pending results.
                if (pendingBitmaps.isNotEmpty()) {
                    val snapshot = MapCopier.copyOf(pendingBitmaps)
                    // The two-argument remove drops only entries that still hold the snapshotted
                    // bitmap, so a bitmap stored for the same id after the snapshot stays pending.
                    snapshot.forEach { (id, stored) -> pendingBitmaps.remove(id, stored) }
                    lastFlush.value = System.currentTimeMillis()
                    val previews = lutApplier.previewBitmaps
                    // Retry until the merged map is stored without a concurrent change in between.
                    do {
                        val current = previews.value
                    } while (!previews.compareAndSet(current, MapCopier.merge(current, snapshot)))
                }
            } finally {
                mutex.unlock(null)
            }
        }
    }
}
