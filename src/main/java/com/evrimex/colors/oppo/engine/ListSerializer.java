/*
 * Converts between a Sequence of JSON elements and a serialized list, passing each element to
 * JsonElementSerializer. Decoding reads a whole List through CollectionDecoder and wraps it in a
 * Sequence. Encoding opens a collection sized to the sequence, writes the elements by index and
 * then closes the structure.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.SerializationStrategy;

public final class ListSerializer implements SignalSource {

    public static final ListSerializer INSTANCE = new ListSerializer();
    public static final JsonArrayDescriptor DESCRIPTOR;

    static {
        DESCRIPTOR = JsonArrayDescriptor.DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialChecks.checkDecoder(decoder);
        List list = (List) new CollectionDecoder(JsonElementSerializer.INSTANCE).decode(decoder, null);
        return new Sequence(list);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder parameterSink, Object strategyObject) {
        Sequence sequence = (Sequence) strategyObject;

        SerialChecks.checkEncoder(parameterSink);
        SerializationStrategy serializer = JsonElementSerializer.INSTANCE;
        ArrayEncodingDescriptor arrayEncodingDescriptor = new ArrayEncodingDescriptor(Objects.requireNonNull(serializer.getDescriptor()), (byte) 1);
        int size = sequence.size();
        CompositeEncoder compositeEncoder = parameterSink.beginCollection(arrayEncodingDescriptor, size);

        Iterator iterator = sequence.iterator();
        int i = 0;
        // The loop is bounded by the size read before iterating, so the element count written
        // matches the one declared to beginCollection. An empty sequence opens and closes an empty
        // collection.
        while (i < size) {
            compositeEncoder.encodeSerializableElement(arrayEncodingDescriptor, i, serializer, iterator.next());
            i++;
        }
        compositeEncoder.endStructure(arrayEncodingDescriptor);
    }
}
