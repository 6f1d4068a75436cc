package com.evrimex.colors.oppo.engine

/**
 * Reads typed values by element index; some readers address elements through a descriptor, others
 * through a SlotSource node.
 */
interface PixelSampler {
    fun finish(descriptor: AnamorphicDescriptor)
    fun readNested(node: SlotSource, index: Int): ElementReader
    fun readLong(descriptor: AnamorphicDescriptor, index: Int): Long
    fun readString(descriptor: AnamorphicDescriptor, index: Int): String
    fun readShort(node: SlotSource, index: Int): Short
    fun readTargetValue(
        descriptor: AnamorphicDescriptor,
        index: Int,
        deserializer: Deserializer,
        value: Any?,
    ): Any
    fun readByte(node: SlotSource, index: Int): Byte
    fun readChar(node: SlotSource, index: Int): Char
    fun readFloat(descriptor: AnamorphicDescriptor, index: Int): Float
    fun readDouble(node: SlotSource, index: Int): Double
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
