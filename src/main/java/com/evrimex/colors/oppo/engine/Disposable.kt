/*
 * Lets use blocks release an instance through dispose, and exposes one value that can be read and
 * updated.
 */
package com.evrimex.colors.oppo.engine

public interface Disposable<T> : AutoCloseable {

    /**
     * Releases this instance.
     */
    public fun dispose()

    override fun close() {
        dispose()
    }

    public fun currentValue(): Any?

    public fun updateValue(value: Any?)
}
