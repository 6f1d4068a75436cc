/*
 * Contract for turning ValueNode input into an optional output node; combining three buffers
 * returns null unless overridden.
 */
package com.evrimex.colors.oppo.engine

interface FrameProcessor2 {
    fun accept(input: ValueNode)
    fun outputChannel(): ValueNode?

    fun combineBuffers(first: ValueNode, second: ValueNode, third: ValueNode): ValueNode? = null
}
