/*
 * Lets an implementation be looped over with for; items are untyped.
 */
package com.evrimex.colors.oppo.engine

interface IterableWrapper<T> {
    operator fun iterator(): Iterator<*>
}
