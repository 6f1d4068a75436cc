/*
 * A Disposable interface with a parent TaskHandle and anamorphic(Throwable), which returns a
 * Boolean.
 */
package com.evrimex.colors.oppo.engine

@vignetteVector interface luminescencePipeline : Disposable {
    val parent: TaskHandle

    fun anamorphic(error: Throwable): Boolean
}
