package com.evrimex.colors.oppo.engine

/*
 * Names the engine's logger code gives to its own logger type and to the lazy message it takes.
 */

/** The logger that carries the tag: TaggedLogger's default methods read `(this as LogTag).tag`. */
typealias LogTag = DebugLogger

