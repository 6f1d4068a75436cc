/*
 * Declares one callback that receives a single color pipeline stage.
 */
package com.evrimex.colors.oppo.engine

interface ValueEmitter3<T> {
    fun emit(stage: ColorPipelineStage)
}
