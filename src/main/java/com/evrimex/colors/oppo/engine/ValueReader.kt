/*
 * Reads primitives and strings in order, and opens nested readers or structure decoders for a
 * given descriptor. readValue hands this reader to the given serializer's deserialize method and
 * returns what it builds.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder

public interface ValueReader {

  public fun readByte(): Byte

  public fun readInt(): Int

  public fun nestedReader(desc: ValueDescriptor): ValueReader

  public fun readBoolean(): Boolean

  public fun readChar(): Char

  public fun readFloat(): Float

  public fun readLong(): Long

  public fun readShort(): Short

  public fun readDouble(): Double

  public fun openStructure(desc: ValueDescriptor): CompositeDecoder

  public fun readString(): String

  public fun readFlag(): Boolean

  public fun readValue(serializer: KSerializer<*>): Any? = serializer.deserialize(this)

  public fun readIndex(desc: ValueDescriptor): Int
}
