/*
 * @JvmField makes value a plain public field in Java, with no getter or setter; it is null until
 * assigned.
 */
package com.evrimex.colors.oppo.engine

/**
 * A mutable holder the coroutine bodies create empty and read back after a lambda has set it
 * (`val ref = ValueRef(); ...; ref.value = x; ... ref.value as T`).
 */
class ValueRef {
    @JvmField
    var value: Any? = null
}
