/*
 * Declares an encoder over TypeDescriptor. It writes primitives, null, indexes, strings and
 * strategy-driven values, opens nested composite encoders and supplies its serializers module.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.SerializersModule

interface ValueEncoder {
    /**
     * Defaults to calling [beginStructure].
     */
    fun beginSizedStructure(
        descriptor: TypeDescriptor,
        size: Int
    ): CompositeEncoder {
        // The size argument is dropped, so implementations that do not override this get no length
        // information.
        return beginStructure(descriptor)
    }

    fun module(): SerializersModule

    fun beginStructure(descriptor: TypeDescriptor): CompositeEncoder

    fun encodeDouble(value: Double)

    fun encodeByte(value: Byte)

    fun encodeIndex(descriptor: TypeDescriptor, index: Int)

    fun encodeLong(value: Long)

    fun encodeNull()

    fun encodeShort(value: Short)

    fun encodeBoolean(value: Boolean)

    fun encodeFloat(value: Float)

    /**
     * Returns an encoder for a given descriptor, which may be another ValueEncoder rather than
     * this one.
     */
    fun encoderFor(descriptor: TypeDescriptor): ValueEncoder

    fun encodeChar(value: Char)

    fun encodeInt(value: Int)

    /**
     * Hands the value to the strategy, which is expected to call back into this encoder's methods.
     */
    fun encodeValue(strategy: SerializationStrategy<Any?>, value: Any?)

    fun encodeString(value: String)
}
