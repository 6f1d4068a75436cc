/*
 * kotlinx.serialization serializer that writes an UnsignedInt as its raw 32-bit int through an
 * inline descriptor named kotlin.UInt over IntSerializer. Unsigned values above Int.MAX_VALUE
 * travel as negative ints and come back with the same bits.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

public final class UIntSerializer implements SignalSource {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final InlineTypeDescriptor DESCRIPTOR =
            ScalarUtils.createInline("kotlin.UInt", IntSerializer.INSTANCE);

    @Override
    public final Object deserialize(DecodeSource target) {
        // Decoding goes through the same inline descriptor as serialize, and the int is wrapped
        // back into UnsignedInt without conversion.
        int value = target.decodeInline(DESCRIPTOR).decodeInt();
        return new UnsignedInt(value);
    }

    @Override
    public final AnamorphicDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        int value = ((UnsignedInt) o).value;
        encoder.encodeInline(DESCRIPTOR).encodeInt(value);
    }
}
