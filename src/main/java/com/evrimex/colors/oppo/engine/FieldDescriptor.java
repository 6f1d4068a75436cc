/*
 * Describes a serializable type by its serial name, its kind and, for each element, a name, a
 * descriptor, annotations and an optionality flag, all copied out of a DescriptorBuilder into
 * position-indexed arrays. The index getters read those arrays directly, while getElementIndex
 * maps a name back to its position. Equality compares the serial name, the contextual descriptors,
 * the element count and each element's serial name and kind; hashCode returns a value held in a
 * Cache2.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class FieldDescriptor implements TypeDescriptor, IndexedElements {
    public final String key;
    public final ElementKind kind;
    public final List annotations;
    public final HashSet names;
    public final boolean[] optionality;
    public final List[] elementAnnotations;
    public final String[] nameArray;
    public final TypeDescriptor[] elementDescriptors;
    public final int argumentCount;
    public final Map indexByName;
    public final TypeDescriptor[] contextualDescriptors;
    public final Cache2 hashCodeCache;

    public FieldDescriptor(String key, ElementKind kind, int argumentCount, List list, DescriptorBuilder builder) {
        this.key = key;
        this.kind = kind;
        this.argumentCount = argumentCount;
        annotations = builder.annotations;

        ArrayList nameArray = builder.elementNames;
        // The set is sized from the list's size, with 12 as the fallback. Duplicate names collapse
        // in the set, but nameArray keeps every entry in builder order.
        HashSet names = new HashSet<>(CapacityCalculator.mapCapacity(CollectionSupport.collectionSizeOrDefault(nameArray, 12)));
        SetSupport.toCollection(nameArray, names);
        this.names = names;
        this.nameArray = (String[]) nameArray.toArray(new String[0]);

        this.elementDescriptors = ListHelper.compactArray(builder.elementDescriptors);

        elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);

        ArrayList optionality = builder.elementOptionality;
        boolean[] optionalityArray = new boolean[optionality.size()];

        // Each entry must be a non-null Boolean, because unboxing a null throws
        // NullPointerException.
        int i = 0;
        for (Object value : optionality) {
            optionalityArray[i++] = (Boolean) value;
        }
        this.optionality = optionalityArray;

        // Map each element name to its index.
        IndexedIterable indexedNames = new IndexedIterable(new ArrayIteratorSupplier(this.nameArray, (byte) 5), (byte) 1);
        ArrayList pairs = new ArrayList<>(CollectionSupport.collectionSizeOrDefault(indexedNames, 10));
        Iterator iterator = indexedNames.iterator();
        // The loop tests the wrapped source iterator and then takes the next pair from the
        // indexing iterator; each pair becomes a name-to-index entry.
        while (((IndexingIterator) iterator).source.hasNext()) {
            IndexedEntry entry = (IndexedEntry) iterator.next();
            pairs.add(new KeyValuePair(entry.value, entry.index));
        }
        this.indexByName = MapUtils.toMap(pairs);
        contextualDescriptors = ListHelper.compactArray(list);

        // hashCode reads its value from this cache, which is built around a supplier bound to this
        // descriptor.
        hashCodeCache = new Cache2(new HashCodeSupplier(this, (byte) 0));
    }

    @Override
    public final ElementKind getKind() {
        return kind;
    }

    @Override
    public final int getElementsCount() {
        // The count comes from the constructor argument, not from the length of the arrays, and
        // equals uses it as the loop bound.
        return argumentCount;
    }

    @Override
    public final List getAnnotations() {
        return annotations;
    }

    @Override
    public final Set getSerialNames() {
        return names;
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException; the other index
        // getters behave the same way.
        return elementDescriptors[index];
    }

    @Override
    public final List getElementAnnotations(int index) {
        return elementAnnotations[index];
    }

    @Override
    public final String getElementName(int index) {
        return nameArray[index];
    }

    @Override
    public final int getElementIndex(String name) {
        Integer index = (Integer) indexByName.get(name);
        // -3 marks an unknown name.
        return index != null ? index : -3;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return optionality[index];
    }

    @Override
    public final String getSerialName() {
        return key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof FieldDescriptor)) return false;

        FieldDescriptor that = (FieldDescriptor) other;
        if (!key.equals(that.key)) return false;

        if (!Arrays.equals(contextualDescriptors, that.contextualDescriptors)) return false;

        final int a = this.getElementsCount();
        final int b = that.getElementsCount();
        if (a != b) return false;

        // Only the serial name and kind of each element descriptor are compared; element names,
        // annotations and optionality play no part in equality.
        for (int i = 0; i < a; i++) {
            if (!Intrinsics.areEqual(this.getElementDescriptor(i).getSerialName(), that.getElementDescriptor(i).getSerialName())) return false;
            if (!Intrinsics.areEqual(this.getElementDescriptor(i).getKind(), that.getElementDescriptor(i).getKind())) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return ((Number) hashCodeCache.getValue()).intValue();
    }

    @Override
    public final String toString() {
        return ToStringHelper.describe(this);
    }
}
