package com.evrimex.colors.oppo.engine;

public final class BooleanSerializer implements SignalSource {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", SingletonKey.BOOLEAN);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Boolean.valueOf(decoder.readBoolean());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(EffectParameterSink sink, Object obj) {
        // The cast and unboxing mean a non-Boolean value throws ClassCastException and null throws
        // NullPointerException.
        sink.writeBoolean(((Boolean) obj).booleanValue());
    }
}
