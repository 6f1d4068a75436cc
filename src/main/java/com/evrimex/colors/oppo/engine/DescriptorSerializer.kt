package com.evrimex.colors.oppo.engine

import kotlinx.serialization.SerializationStrategy

/**
 * The serializing half of a serializer (what an Encoder's encodeSerializableValue and
 * encodeSerializableElement take), written under this name by the Kotlin files; the Java files name
 * SerializationStrategy itself.
 */
typealias DescriptorSerializer<T> = SerializationStrategy<T>
