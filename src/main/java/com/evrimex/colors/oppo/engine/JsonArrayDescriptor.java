/*
 * Describes a JSON array to kotlinx.serialization as a LIST-kind type with the serial name
 * kotlinx.serialization.json.JsonArray. Element lookups pass to a ListDescriptor built over
 * JsonElementSerializer's descriptor. It reports one element slot, names elements by their index,
 * carries no annotations, and says it is never nullable, optional or inline.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;

public final class JsonArrayDescriptor implements TypeDescriptor {
    /**
     * INSTANCE is built before the static block assigns SERIAL_NAME, so the constructor must not
     * read that field.
     */
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String SERIAL_NAME;
    public final ListDescriptor descriptor;

    static {
        SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    }

    public JsonArrayDescriptor() {
        JsonElementSerializer serializer = JsonElementSerializer.INSTANCE;
        // requireNonNull makes building the singleton fail at class initialisation if the element
        // serializer gives no descriptor.
        this.descriptor = new ListDescriptor(Objects.requireNonNull(serializer.getDescriptor()), (byte) 1);
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final DescriptorKind getKind() {
        return Marker21.LIST;
    }

    @Override
    public final int getElementIndex(String str) {
        str.getClass();
        return this.descriptor.getElementIndex(str);
    }

    @Override
    public final int getElementsCount() {
        // A list has one element slot, and the single element descriptor stands for every item in
        // the array.
        return 1;
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int i) {
        return this.descriptor.getElementDescriptor(i);
    }

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final boolean isElementOptional(int i) {
        // The delegate is still called, so any exception it throws for the index propagates, but
        // its answer is ignored.
        this.descriptor.isElementOptional(i);
        return false;
    }

    @Override
    public final String getElementName(int i) {
        // The index itself is the name, so index 3 gives "3", and no range check is made.
        return String.valueOf(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        this.descriptor.getElementAnnotations(i);
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isInline() {
        return false;
    }
}
