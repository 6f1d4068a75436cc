/*
 * Three identical Java-callable names for Compose's snapshotFlow, each returning a cold Flow of
 * the block's results.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/**
 * Compose's snapshotFlow(block) under the names the decompiled coroutine bodies call it by: a cold
 * Flow of the block's result, emitted again whenever a snapshot state the block read changes.
 */
object SnapshotFlows {
    /**
     * A new value is emitted only when it differs from the previous one by equals.
     */
    @JvmStatic
    fun <T> of(block: () -> T): Flow<T> = snapshotFlow(block)

    @JvmStatic
    fun <T> create(block: () -> T): Flow<T> = snapshotFlow(block)

    @JvmStatic
    fun <T> observe(block: () -> T): Flow<T> = snapshotFlow(block)
}
