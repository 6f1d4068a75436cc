/*
 * Builds a FieldReader for one descriptor, passing as its callback a reference to this object's
 * readIfAbsent(SerialDescriptor, int) returning boolean.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class AbsentFieldDecoder {

    public final FieldReader reader;

    public boolean forceNull;

    public AbsentFieldDecoder(FieldDescriptor descriptor) {
        // Throws NullPointerException for a null descriptor before the reader is built.
        descriptor.getClass();
        this.reader = new FieldReader(descriptor, new FunctionReference(2, this, AbsentFieldDecoder.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 6));
    }
}
