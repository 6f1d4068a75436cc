/*
 * Encodes an Offset as two floats and decodes it back. serialize writes index 0, then index 1, and
 * deserialize accepts the elements in whatever order the decoder reports them.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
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
 * Writes a Compose [Offset] as a structure of x (index 0) and y (index 1); an element never read
 * stays [Float.NaN], so an unspecified offset round-trips.
 */
object OffsetSerializer2 : KSerializer<Offset> {
    /**
     * Elements take their indices in declaration order, x as 0 and y as 1, and both serialize and
     * deserialize rely on these numbers.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Offset") {
        element<Float>("x")
        element<Float>("y")
    }

    override fun serialize(encoder: Encoder, value: Offset) {
        encoder.encodeStructure(descriptor) {
            encodeFloatElement(descriptor, 0, value.x)
            encodeFloatElement(descriptor, 1, value.y)
        }
    }

    override fun deserialize(decoder: Decoder): Offset = decoder.decodeStructure(descriptor) {
        var x = Float.NaN
        var y = Float.NaN
        // The loop reads until DECODE_DONE, so y may arrive before x, and a repeated element keeps
        // its last value. Any other index throws IllegalStateException.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> x = decodeFloatElement(descriptor, 0)
                1 -> y = decodeFloatElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        // Example: an input holding only y = 2 decodes to Offset(NaN, 2.0).
        Offset(x, y)
    }
}
