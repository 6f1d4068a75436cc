/*
 * Serializes a collection one element at a time with a single element serializer. serialize gets
 * the size and iterator from the base class, opens a collection of that size on the encoder,
 * encodes each element under its index and then closes the structure. On decoding, readElement
 * decodes one element at a given index and hands it to insert, which places it in an ArrayList
 * builder.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class ElementCollectionSerializer extends CollectionSerializerBase {
    public final SignalSource elementSerializer;

    public ElementCollectionSerializer(SignalSource elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder) {
        TypeDescriptor descriptor = getDescriptor();
        // The previous value is passed as null, and the decoded element goes through insert, so a
        // subclass can override insert to change where it lands.
        insert(index, builder, decoder.decodeElement(descriptor, index, (DeserializerStrategy) this.elementSerializer, null));
    }

    public void insert(int index, Object builder, Object element) {
        ArrayList arrayList = (ArrayList) builder;
        // add at an index shifts later elements right and throws IndexOutOfBoundsException when
        // the index is beyond the list size, so indexes must arrive no further ahead than the
        // elements read so far.
        arrayList.add(index, element);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object collection) {
        int size = collectionSize(collection);
        TypeDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginCollection(descriptor, size);
        Iterator collectionIterator = collectionIterator(collection);
        // The loop is bounded by collectionSize rather than hasNext, so the iterator must yield at
        // least that many elements.
        for (int index = 0; index < size; index++) {
            compositeEncoder.encodeElement(getDescriptor(), index, (SerializerStrategy) this.elementSerializer, collectionIterator.next());
        }
        compositeEncoder.endStructure(descriptor);
    }
}
