/*
 * Pairs a kotlinx.serialization descriptor with a serialize call for an untyped value.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

interface ResolvedProvider<T> {
    fun serialize(encoder: Encoder, value: Any?)

    val descriptor: SerialDescriptor
}
