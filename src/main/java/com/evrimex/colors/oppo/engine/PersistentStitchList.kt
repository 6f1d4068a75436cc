/*
 * Read-only collection contract that also provides a builder and returns a PersistentStitchList
 * built from an element list.
 */
package com.evrimex.colors.oppo.engine

interface PersistentStitchList<E> : ReadOnlyStitchList<E>, Collection<E>, StyleMarker {
    fun builder(): StitchListBuilder<@UnsafeVariance E>

    fun withElements(elements: List<@UnsafeVariance E>): PersistentStitchList<E>

    interface ElementView<out T> : List<T>, Collection<T>, ExtendedCodec, RenderScope
}
