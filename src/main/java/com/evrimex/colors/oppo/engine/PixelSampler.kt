/*
 * Pairs with ScalarSink on the write side. Each primitive type is fixed to either
 * AnamorphicDescriptor or SerialDescriptor addressing, so callers must pass the matching kind. For
 * example, readShort needs a SerialDescriptor while readInt needs an AnamorphicDescriptor.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Reads typed values by element index; some readers address elements through a descriptor, others
 * through a SerialDescriptor node.
 */
interface PixelSampler {
    fun finish(descriptor: AnamorphicDescriptor)
    fun readNested(node: SerialDescriptor, index: Int): ElementReader
    fun readLong(descriptor: AnamorphicDescriptor, index: Int): Long
    fun readString(descriptor: AnamorphicDescriptor, index: Int): String
    fun readShort(node: SerialDescriptor, index: Int): Short
    /**
     * readTargetValue and readValue have the same shape: a Deserializer plus a prior value,
     * returning non-null Any.
     */
    fun readTargetValue(
        descriptor: AnamorphicDescriptor,
        index: Int,
        deserializer: Deserializer,
        value: Any?,
    ): Any
    fun readByte(node: SerialDescriptor, index: Int): Byte
    fun readChar(node: SerialDescriptor, index: Int): Char
    fun readFloat(descriptor: AnamorphicDescriptor, index: Int): Float
    fun readDouble(node: SerialDescriptor, index: Int): Double
    fun readIndex(descriptor: AnamorphicDescriptor): Int
    fun readInt(descriptor: AnamorphicDescriptor, index: Int): Int
    fun scalarArray(): ScalarArray
    fun readBoolean(descriptor: AnamorphicDescriptor, index: Int): Boolean
    fun readValue(
        descriptor: AnamorphicDescriptor,
        index: Int,
        deserializer: Deserializer,
        value: Any?,
    ): Any

    companion object
}
