/*
 * Reads and writes the Float value through FloatCell, so implementers must be FloatCell.
 */
package com.evrimex.colors.oppo.engine

interface FloatProperty2: ValueHolder4<Float>, ValueSetter<Float>
{
    override var value: Float
        get() = (this as FloatCell).readValue()
        set(value) { (this as FloatCell).writeValue(value) }
}
