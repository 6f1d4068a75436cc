/*
 * Each write method mirrors a PixelSampler read, and the split between AnamorphicDescriptor and
 * SerialDescriptor addressing matches type for type. For example, doubles and shorts use a
 * SerialDescriptor, while longs and strings use an AnamorphicDescriptor.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

/**
 * Write-side counterpart of PixelSampler: each write names its element by index, through either a
 * descriptor or a SerialDescriptor node.
 */
interface ScalarSink {
    fun finish(descriptor: AnamorphicDescriptor)
    fun writeDouble(node: SerialDescriptor, index: Int, value: Double)
    fun writeFloat(descriptor: AnamorphicDescriptor, index: Int, value: Float)
    fun writeLong(descriptor: AnamorphicDescriptor, index: Int, value: Long)
    fun writeChar(node: SerialDescriptor, index: Int, value: Char)
    fun writeShort(node: SerialDescriptor, index: Int, value: Short)
    fun writeByte(node: SerialDescriptor, index: Int, value: Byte)
    fun writeString(descriptor: AnamorphicDescriptor, index: Int, text: String)
    /**
     * Unlike the other writers, writeInt takes the value first and the descriptor last, so
     * swapping its two Int arguments still compiles.
     */
    fun writeInt(first: Int, index: Int, descriptor: AnamorphicDescriptor)
    fun writeBoolean(descriptor: AnamorphicDescriptor, index: Int, flag: Boolean)
    fun writeTargetValue(
        descriptor: AnamorphicDescriptor,
        index: Int,
        serializer: SerializationStrategy,
        value: Any?,
    )
    fun accepts(descriptor: AnamorphicDescriptor): Boolean
    /**
     * writeNested returns a kotlinx Encoder, whereas the matching read returns an ElementReader.
     */
    fun writeNested(node: SerialDescriptor, index: Int): Encoder
    fun writeValue(
        descriptor: AnamorphicDescriptor,
        index: Int,
        serializer: SerializationStrategy,
        value: Any?,
    )
}
