/*
 * Reads and writes a DownloadRequest with kotlinx.serialization as a two-element structure:
 * packageName at index 0 as a plain string, and market at index 1 through the serializer held
 * lazily in slot 1 of DownloadRequest.serializers. The static descriptor fixes those indices.
 * childSerializers, serialize and deserialize must all keep the same index-to-field order.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class DownloadRequestSerializer implements GenericSerializer {
    public static final DownloadRequestSerializer INSTANCE;
    /**
     * Built once in the static block and shared by every call. Its element order sets the indices
     * used by the methods below.
     */
    private static final AnamorphicDescriptor descriptor;

    static {
        DownloadRequestSerializer downloadRequestSerializer = new DownloadRequestSerializer();
        INSTANCE = downloadRequestSerializer;
        // The builder gets the new instance, so INSTANCE is assigned first. The element calls
        // below set indices 0 and 1 in order.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("renrevik.core.service.protocol.statistics.DownloadRequest", downloadRequestSerializer, 2);
        descriptorBuilder.element("packageName", false);
        descriptorBuilder.element("market", false);
        descriptor = descriptorBuilder;
    }

    @Override 
    public final SignalSource[] childSerializers() {
        // Only slot 1 of the lazy array is read here. packageName uses the built-in string
        // serializer rather than slot 0.
        Lazy[] lazyArr = DownloadRequest.serializers;
        return new SignalSource[]{StringSerializer.INSTANCE, (SignalSource) lazyArr[1].getValue()};
    }

    @Override 
    public final AnamorphicDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final Object deserialize(Decoder decoder) {
        AnamorphicDescriptor anamorphicDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(anamorphicDescriptor);
        Lazy[] lazyArr = DownloadRequest.serializers;
        OemBrand market = null;
        String packageName = null;
        // Bit mask of the elements seen: 1 for packageName and 2 for market. A stream holding both
        // gives 3, and one holding only market gives 2. The mask goes to the DownloadRequest
        // constructor, with any unseen field left null.
        int flags = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(anamorphicDescriptor);
            // An index of -1 means the decoder has no more elements, so the structure is closed
            // and the object is built.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    packageName = beginStructure.decodeStringElement(anamorphicDescriptor, 0);
                    flags |= 1;
                } else if (decodeElementIndex == 1) {
                    // The market read so far is passed in as the previous value, so a repeated
                    // market element is decoded with it at hand.
                    market = (OemBrand) beginStructure.decodeSerializableElement(anamorphicDescriptor, 1, (KSerializer) lazyArr[1].getValue(), market);
                    flags |= 2;
                } else {
                    // Any index other than 0 or 1 is handed to throwUnknownIndex.
                    ComodificationRuntime.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            } else {
                beginStructure.endStructure(anamorphicDescriptor);
                return new DownloadRequest(flags, market, packageName);
            }
        }
    }

    @Override 
    public final void serialize(Encoder encoder, Object obj) {
        DownloadRequest downloadRequest = (DownloadRequest) obj;
        AnamorphicDescriptor anamorphicDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(anamorphicDescriptor);
        Lazy[] lazyArr = DownloadRequest.serializers;
        // Elements are written in descriptor order, packageName then market, and endStructure
        // follows the last one.
        beginStructure.encodeStringElement(anamorphicDescriptor, 0, downloadRequest.packageName);
        beginStructure.encodeSerializableElement(anamorphicDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), downloadRequest.market);
        beginStructure.endStructure(anamorphicDescriptor);
    }
}
