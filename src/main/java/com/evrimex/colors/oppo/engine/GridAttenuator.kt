package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun CharPattern.attenuateGrid(backingList: SnapshotStateList<Any?>, mode: Byte ) {
    // Modes other than 0..2 collect with frame mode 4
    val safeMode: Byte = if (mode in 0..2) mode else 4
    // Suspends while updates is collected into one AttenuationFrame.
    updates.collect(AttenuationFrame(backingList, safeMode))
}
