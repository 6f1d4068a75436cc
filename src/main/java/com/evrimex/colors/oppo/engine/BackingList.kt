package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The engine's name for an observable list read by composition (mutableStateListOf).
 */
typealias BackingList<T> = SnapshotStateList<T>
