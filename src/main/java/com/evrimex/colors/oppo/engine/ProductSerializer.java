/*
 * Converts a product record with six required elements (id, name, description, vipType,
 * actualPrice and originPrice) to and from kotlinx.serialization encoders and decoders. The static
 * descriptor fixes the element indices 0 to 5, and childSerializers, deserialize and serialize all
 * follow that same order. The vipType element is handled by the serializer held at index 3 of
 * Product.lazySerializers. Decoding collects values in local variables and builds the Product at
 * the end, together with a bitmask of the elements that were present.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

public final class ProductSerializer implements GenericSerializer {
    public static final ProductSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProductSerializer productSerializer = new ProductSerializer();
        INSTANCE = productSerializer;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor(
                "renrevik.core.service.protocol.payment.ProductsReply.Product", productSerializer, 6);
        // The second argument of each addElement call marks that element as not optional.
        descriptorBuilder.addElement("id", false);
        descriptorBuilder.addElement("name", false);
        descriptorBuilder.addElement("description", false);
        descriptorBuilder.addElement("vipType", false);
        descriptorBuilder.addElement("actualPrice", false);
        descriptorBuilder.addElement("originPrice", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor indices: an int, two strings, the vipType
        // serializer, then two floats.
        LazyValue[] lazySerializers = Product.lazySerializers;
        return new KSerializer[]{
                IntValueSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer) lazySerializers[3].getValue(),
                FloatValueSerializer.INSTANCE,
                FloatValueSerializer.INSTANCE,
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = ProductSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        LazyValue[] lazySerializers = Product.lazySerializers;
        // getClass() only serves to throw a NullPointerException right away if beginStructure
        // returned null.
        beginStructure.getClass();

        int id = 0;
        // Bit mask of the fields that were read
        int seen = 0;
        String name = null;
        String description = null;
        VipType vipType = null;
        boolean loop = true;
        float actualPrice = 0;
        float originPrice = 0;

        while (loop) {
            // Elements arrive in whatever order the decoder reports them. An index of -1 marks the
            // end of the structure and ends the loop.
            index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    id = beginStructure.decodeIntElement(descriptor, 0);
                    // Bit n of seen stands for element n. For example, reading only id and name
                    // gives seen = 1 | 2 = 3.
                    seen |= 1;
                    break;
                case 1:
                    name = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case -1:
                    loop = false;
                    break;
                case 2:
                    description = beginStructure.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The current vipType, null on the first read, is passed to the decoding
                    // strategy as the previous value.
                    vipType = (VipType) beginStructure.decodeSerializableElement(
                            descriptor, 3, (DecodingStrategy) lazySerializers[3].getValue(), vipType);
                    seen |= 8;
                    break;
                case 4:
                    actualPrice = beginStructure.decodeFloatElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    originPrice = beginStructure.decodeFloatElement(descriptor, 5);
                    seen |= 32;
                    break;
                default:
                    // Any index other than 0 to 5 or -1 goes to throwUnknownIndex. The return null
                    // is reached only if that call returns.
                    ComodificationRuntime.throwUnknownIndex(index);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor);
        // Elements that were never read keep their defaults here (0, null or 0.0f). The seen mask
        // is passed along so Product receives which of them came from the input.
        return new Product(seen, id, name, description, vipType, actualPrice, originPrice);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        Product value = (Product) obj;
        // Throws a NullPointerException right away when obj is null.
        value.getClass();
        SerialDescriptor descriptor = ProductSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        LazyValue[] lazySerializers = Product.lazySerializers;

        // All six elements are written every time, in index order, and endStructure closes the
        // structure after the last one.
        beginStructure.encodeIntElement(0, value.id, descriptor);
        beginStructure.encodeStringElement(descriptor, 1, value.name);
        beginStructure.encodeStringElement(descriptor, 2, value.description);
        beginStructure.encodeSerializableElement(
                descriptor, 3, (SerializationStrategy) lazySerializers[3].getValue(), value.vipType);
        beginStructure.encodeFloatElement(descriptor, 4, value.actualPrice);
        beginStructure.encodeFloatElement(descriptor, 5, value.originPrice);

        beginStructure.endStructure(descriptor);
    }
}
