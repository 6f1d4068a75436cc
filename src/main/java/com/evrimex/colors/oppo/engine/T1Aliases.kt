package com.evrimex.colors.oppo.engine

// Library types that the decompiled Kotlin writes under other names (T1).

/** The idle batch state EglReleaser's flow starts from: [BatchNone]. */
typealias BatchIdle = BatchNone

