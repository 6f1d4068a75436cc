/*
 * A ResultHolder4 that is also a no-argument function returning an untyped result.
 */
package com.evrimex.colors.oppo.engine

interface Supplier2<R> : ResultHolder4<R>, () -> Any? {
    override operator fun invoke(): Any?
}
