/*
 * Declares one suspending step that transforms a TransformInput and returns no value.
 */
package com.evrimex.colors.oppo.engine

interface Transformer {
    suspend fun transform(input: TransformInput)
}
