/*
 * Describes a message that reports its encoded size, writes itself to a CodedOutput, and converts
 * to a Builder that merges input before build.
 */
package com.evrimex.colors.oppo.engine;

public interface ImageVectorWriter extends InitializableMessage {
    ImageVectorWriter.Builder newBuilderForType();

    ImageVectorWriter.Builder toBuilder();

    int getSerializedSize();

    void writeTo(CodedOutput output);

    interface Builder extends Cloneable, InitializableMessage {
        ImageVectorWriter build();

        ImageVectorWriter.Builder mergeFrom(CodedInput input, ScopedCache registry);
    }
}
