/*
 * kotlinx.serialization serializer for IntSize: serialize writes width and height as two int
 * elements of an "IntSize" structure, and deserialize reads them back in any order.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.IntSize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The Kotlin-side serializer for a Compose [IntSize], in the same "IntSize" shape as
 * [IntSizeSerializer]: width is element 0, height element 1; an element never read stays 0.
 * `@Serializable(...)` on an IntSize property needs a KSerializer<IntSize>, which this is.
 */
object IntSizeStructSerializer : KSerializer<IntSize> {
    /**
     * The order of elements here fixes the indexes used below: width is 0 and height is 1.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("IntSize") {
        element<Int>("width")
        element<Int>("height")
    }

    override fun serialize(encoder: Encoder, value: IntSize) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.width)
            encodeIntElement(descriptor, 1, value.height)
        }
    }

    override fun deserialize(decoder: Decoder): IntSize = decoder.decodeStructure(descriptor) {
        var width = 0
        var height = 0
        // Loops until the decoder reports DECODE_DONE, so elements may arrive in any order; a
        // repeated index overwrites the earlier value.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> width = decodeIntElement(descriptor, 0)
                1 -> height = decodeIntElement(descriptor, 1)
                // Any index other than 0, 1 or DECODE_DONE throws IllegalStateException through
                // error.
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        // An input with only width, say 40, yields IntSize(40, 0).
        IntSize(width, height)
    }
}
