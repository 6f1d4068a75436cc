/*
 * Lets kotlinx.serialization store a Compose Color as one primitive long and restore it exactly,
 * because toLong and toULong only reinterpret the same 64 bits. Formats see a LONG descriptor, so
 * a JSON encoder writes a bare number.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a Compose [Color] as its packed 64-bit value (a Long), and reads it back.
 */
object ColorSerializer : KSerializer<Color> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Color", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Color) {
        encoder.encodeLong(value.value.toLong())
    }

    override fun deserialize(decoder: Decoder): Color = Color(decoder.decodeLong().toULong())
}
