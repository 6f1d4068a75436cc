package com.evrimex.colors.oppo.engine

import androidx.lifecycle.Lifecycle

/*
 * Library types that the Kotlin files of the engine write under other names (the Java files are
 * pointed at the real types in place).
 */

/** kotlin.LazyThreadSafetyMode (PUBLICATION, NONE), the mode argument of the lazy factories. */
typealias LazyMode = LazyThreadSafetyMode

/** androidx.lifecycle.Lifecycle: LifecycleOwner.getLifecycle()'s result. */
typealias Lifecycle2 = Lifecycle

/** kotlin.ranges.IntRange: `a until b`, `indices`. */
typealias IndexRange = IntRange

