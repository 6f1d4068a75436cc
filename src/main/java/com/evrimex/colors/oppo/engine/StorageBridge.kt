/*
 * Abstracts a keyed value store that can be queried, snapshotted and watched per key through
 * returned tokens.
 */
package com.evrimex.colors.oppo.engine

import java.util.Map

interface StorageBridge {
    fun canStore(value: Any?): Boolean
    fun snapshot(): Map<*, *>
    fun register(key: String, listener: Action): Token
    fun valueFor(key: String): Any?

    interface Token {
    }
}
