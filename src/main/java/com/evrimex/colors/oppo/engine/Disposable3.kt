package com.evrimex.colors.oppo.engine

/**
 * A single contract for releasing whatever the implementer holds.
 */
interface Disposable3 {
    /**
     * Disposes of the implementing element.
     */
    fun dispose()
}
