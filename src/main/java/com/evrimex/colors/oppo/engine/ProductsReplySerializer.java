/*
 * Reads and writes ProductsReply through kotlinx.serialization as a structure with one element,
 * value, a list whose serializer comes lazily from ProductsReply.$childSerializers[0]. The static
 * block builds the descriptor once, and deserialize, serialize and childSerializers all reuse it
 * and that child serializer.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

public final class ProductsReplySerializer implements BidirectionalSerializer {
    public static final ProductsReplySerializer INSTANCE;
    private static final AnamorphicDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        AnamorphicDescriptor anamorphicDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(anamorphicDescriptor);
        Lazy[] lazyArr = ProductsReply.$childSerializers;
        // i is a bitmask of decoded elements: bit 0 is set once value has been read, so input
        // without value gives ProductsReply(0, null).
        int i = 0;
        boolean z = true;
        List list = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(anamorphicDescriptor);
            // -1 is the decoder's end-of-structure signal, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The earlier list is passed back in, so a repeated value element is decoded with
                // the previous result available to the serializer.
                list = (List) beginStructure.decodeSerializableElement(anamorphicDescriptor, 0, (KSerializer) lazyArr[0].getValue(), list);
                i = 1;
            } else {
                // Any index other than 0 or -1 goes to throwUnknownIndex; the null return follows
                // only if that call returns.
                ComodificationRuntime.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(anamorphicDescriptor);
        return new ProductsReply(i, list);
    }

    @Override
    public final AnamorphicDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProductsReply productsReply = (ProductsReply) obj;
        AnamorphicDescriptor anamorphicDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(anamorphicDescriptor);
        // Element 0 is written on every call, whatever the list holds.
        beginStructure.encodeSerializableElement(anamorphicDescriptor, 0, (SerializationStrategy) ProductsReply.$childSerializers[0].getValue(), productsReply.value);
        beginStructure.endStructure(anamorphicDescriptor);
    }

    @Override
    public final SignalSource[] childSerializers() {
        return new SignalSource[]{(SignalSource) ProductsReply.$childSerializers[0].getValue()};
    }

    static {
        ProductsReplySerializer productsReplySerializer = new ProductsReplySerializer();
        INSTANCE = productsReplySerializer;
        PluginGeneratedSerialDescriptor px = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.payment.ProductsReply", productsReplySerializer, 1);
        // false marks value as a required, non-optional element.
        px.addElement("value", false);
        descriptor = px;
    }
}
