package com.evrimex.colors.oppo.engine

/** A batch state that shows [message] in a bottom sheet until the user closes it. */
data class BatchMessage(@JvmField val message: String) : BatchState
