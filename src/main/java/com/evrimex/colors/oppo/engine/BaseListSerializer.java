/*
 * Decodes a list structure into an ArrayList, starting either from a new list or from a list the
 * caller already holds. merge drives the sequence: it picks or creates the builder and records its
 * current size. It then opens the structure with the subclass's descriptor and hands each reported
 * element index, with the shared builder, to the subclass's readElement. It ends the structure and
 * returns the builder once the decoder reports -1.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;

public abstract class BaseListSerializer implements SignalSource {
    public Object newBuilder() {
        return new ArrayList();
    }

    public int builderSize(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        return arrayList.size();
    }

    public Iterator collectionIterator(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.iterator();
    }

    public int collectionSize(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.size();
    }

    public abstract void readElement(CompositeDecoder reader, int index, Object builder);

    /**
     * An ArrayList passed in is reused and appended to in place; any other List is first copied
     * into a new ArrayList, so the caller's own list is not modified.
     */
    public Object toBuilder(Object obj) {
        ArrayList arrayList;
        List list = (List) obj;
        list.getClass();
        if (list instanceof ArrayList) {
            arrayList = (ArrayList) list;
        } else {
            arrayList = null;
        }
        return arrayList == null ? new ArrayList(list) : arrayList;
    }

    public Object toResult(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        return arrayList;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return merge(decoder, null);
    }

    public final Object merge(Decoder decoder, Object obj) {
        Object builder;
        if (obj != null) {
            builder = toBuilder(obj);
        } else {
            builder = newBuilder();
        }
        // Decoded indices are shifted by the existing size, so with a 3-element starting list the
        // decoder's index 0 is written at position 3 and nothing is overwritten.
        int startIndex = builderSize(builder);
        CompositeDecoder reader = decoder.beginStructure(getDescriptor());
        reader.getClass();
        // read elements until the reader reports -1, appending after the existing ones
        while (true) {
            int index = reader.decodeElementIndex(getDescriptor());
            if (index != -1) {
                readElement(reader, index + startIndex, builder);
            } else {
                reader.endStructure(getDescriptor());
                return toResult(builder);
            }
        }
    }
}
