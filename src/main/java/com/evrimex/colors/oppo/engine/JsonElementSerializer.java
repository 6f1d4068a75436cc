/*
 * Serializes and deserializes JSON element trees for kotlinx.serialization. Reading hands the
 * whole job to the JSON decoder, while writing picks a serializer by the element's concrete
 * subtype.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class JsonElementSerializer implements SignalSource {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    /**
     * The descriptor is built once and shared, under the serial name of the library's JsonElement
     * type.
     */
    public static final FieldDescriptor DESCRIPTOR = DescriptorFactory.create("kotlinx.serialization.json.JsonElement", DescriptorKinds.ELEMENT, new TypeDescriptor[0], new DescriptorBuilder((byte) 26));

    @Override
    public final Object deserialize(Decoder decoder) {
        // This works only with a decoder that can be viewed as a JSON decoder, which then reads a
        // full element tree.
        return JsonInput.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Element value = (Element) obj;
        // Dereferences the value, so a null element fails here before any encoding starts.
        value.getClass();
        JsonInput.asJsonEncoder(encoder);
        if (value instanceof ObjectElement) {
            encoder.encodeSerializableValue(ObjectElementSerializer.INSTANCE, value);
        } else if (value instanceof PrimitiveElement) {
            // Primitive elements are written with StringMapSerializer.
            encoder.encodeSerializableValue(StringMapSerializer.INSTANCE, value);
        } else if (value instanceof ElementList) {
            encoder.encodeSerializableValue(ElementListSerializer.INSTANCE, value);
        } else {
            // Any element that is not an object, primitive or list ends in throwUnknownElement, so
            // nothing is encoded for it.
            JsonErrors.throwUnknownElement();
        }
    }
}
