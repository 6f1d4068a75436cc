/*
 * Serializer for Int values: its descriptor is a primitive named kotlin.Int, serialize writes the
 * value through encodeInt, and deserialize returns whatever the decoder's anamorphicFilter yields.
 * One shared instance is kept in a static field.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.Encoder;

public final class et1 implements SignalSource {
    public static final et1 anamorphic = new et1();
    public static final PrimitiveDescriptor anamorphicArray = new PrimitiveDescriptor("kotlin.Int", ModifierSingletons.buffer);

    @Override // com.evrimex.colors.oppo.engine.SignalSource
    public final Object deserialize(transmittanceTarget decoder) {
        return decoder.anamorphicFilter();
    }

    @Override // com.evrimex.colors.oppo.engine.SignalSource
    public final ValueDescriptor getDescriptor() {
        return anamorphicArray;
    }

    @Override // com.evrimex.colors.oppo.engine.SignalSource
    public final void serialize(Encoder effectParameterSink, Object obj) {
        // The value is cast to Number and narrowed with intValue, so 3.9 would be written as 3.
        effectParameterSink.encodeInt(((Number) obj).intValue());
    }
}
