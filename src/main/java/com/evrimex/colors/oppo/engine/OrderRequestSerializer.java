/*
 * Converts CreateOrderRequest values to and from a kotlinx.serialization format as four elements
 * indexed 0 to 3: packageName, market, uniquely and productId. The static initializer builds the
 * single shared instance and its descriptor, whose element order fixes those indices. Serializing
 * writes all four in index order. Deserializing accepts elements in whatever order the decoder
 * reports them and records which ones arrived in a bitmask passed to the constructor.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class OrderRequestSerializer implements GenericSerializer {

    public static final OrderRequestSerializer INSTANCE;
    private static final AnamorphicDescriptor descriptor;

    @Override
    public final SignalSource[] childSerializers() {
        // Entries must line up with the descriptor indices; market's serializer comes lazily from
        // slot 1 of CreateOrderRequest.childSerializers.
        Lazy[] serializers = CreateOrderRequest.childSerializers;
        return new SignalSource[]{StringSerializer.INSTANCE, (SignalSource) serializers[1].getValue(), StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AnamorphicDescriptor serialDesc = descriptor;
        CompositeDecoder reader = decoder.beginReading(serialDesc);
        Lazy[] serializers = CreateOrderRequest.childSerializers;
        boolean running = true;
        String packageName = null;
        OemBrand market = null;
        String uniquely = null;
        int productId = 0;
        // Bit 0 marks packageName through bit 3 for productId: reading all four gives 15, reading
        // only packageName and productId gives 9.
        int seenFlags = 0;
        while (running) {
            int index = reader.nextElementIndex(serialDesc);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                packageName = reader.readStringElement(serialDesc, 0);
                seenFlags |= 1;
            } else if (index == 1) {
                // The previously read market is passed as the old value if the element appears
                // again.
                market = (OemBrand) reader.readSerializableElement(serialDesc, 1, (KSerializer) serializers[1].getValue(), market);
                seenFlags |= 2;
            } else if (index == 2) {
                uniquely = reader.readStringElement(serialDesc, 2);
                seenFlags |= 4;
            } else if (index == 3) {
                productId = reader.readIntElement(serialDesc, 3);
                seenFlags |= 8;
            } else {
                // Any index outside 0 to 3 goes here; the null return is reached only if that call
                // returns.
                ComodificationRuntime.throwUnknownIndex(index);
                return null;
            }
        }
        // endReading pairs with beginReading and must come after the loop ends.
        reader.endReading(serialDesc);
        return new CreateOrderRequest(seenFlags, packageName, market, uniquely, productId);
    }

    @Override
    public final AnamorphicDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateOrderRequest request = (CreateOrderRequest) value;
        AnamorphicDescriptor serialDesc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(serialDesc);
        Lazy[] serializers = CreateOrderRequest.childSerializers;
        writer.writeStringElement(serialDesc, 0, request.packageName);
        writer.writeSerializableElement(serialDesc, 1, (SerializationStrategy) serializers[1].getValue(), request.market);
        writer.writeStringElement(serialDesc, 2, request.uniquely);
        writer.writeIntElement(serialDesc, 3, request.productId);
        // Closes the structure opened by beginStructure; no element is skipped, so all four are
        // written.
        writer.endWriting(serialDesc);
    }

    static {
        OrderRequestSerializer serializer = new OrderRequestSerializer();
        INSTANCE = serializer;
        // The serializer is created first because the descriptor takes it; 4 is the element count,
        // and each addElement call with false marks that element as required, in index order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.payment.CreateOrderRequest", serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("packageName", false);
        pluginGeneratedSerialDescriptor.addElement("market", false);
        pluginGeneratedSerialDescriptor.addElement("uniquely", false);
        pluginGeneratedSerialDescriptor.addElement("productId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
