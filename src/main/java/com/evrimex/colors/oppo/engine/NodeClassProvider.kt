/*
 * Implementers return a Class object from nodeClass.
 */
package com.evrimex.colors.oppo.engine

internal interface NodeClassProvider : PipelineMarker {
    fun nodeClass(): Class<*>
}
