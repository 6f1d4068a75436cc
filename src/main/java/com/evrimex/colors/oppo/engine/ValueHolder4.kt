package com.evrimex.colors.oppo.engine

/**
 * Read-only holder of a T. Because T is covariant, a holder of a subtype also passes as a holder
 * of T.
 */
interface ValueHolder4<out T> {
    val value: T
}
