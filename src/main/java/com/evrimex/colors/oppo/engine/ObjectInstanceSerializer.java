/*
 * Serializes one fixed object as an empty structure and returns that same stored instance when
 * decoding. The descriptor is built lazily by a DescriptorLambda that receives the serial name and
 * this serializer. Decoding and encoding both reach it through getDescriptor. The annotation list
 * starts as EmptyLists.attenuateCodec unless the three-argument constructor supplies class
 * annotations.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.SerializationException;
import kotlin.LazyThreadSafetyMode;

public final class ObjectInstanceSerializer implements SignalSource {
    public final Object anamorphic;
    public List anamorphicArray;
    public final LazyValue anamorphicBinder;

    public ObjectInstanceSerializer(String serialName, Object objectInstance) {
        this.anamorphic = objectInstance;
        this.anamorphicArray = EmptyLists.attenuateCodec;
        DescriptorLambda descriptorBuilder = new DescriptorLambda(serialName, this, (byte) 25);
        // PUBLICATION mode is passed with the descriptor builder, so the descriptor is created
        // only when getDescriptor first reads it.
        this.anamorphicBinder = EngineUtils.anamorphicSynthesizer(LazyThreadSafetyMode.PUBLICATION, descriptorBuilder);
    }

    @Override
    public Object deserialize(transmittanceTarget decoder) {
        AnamorphicDescriptor descriptor = getDescriptor();
        refractionSampler compositeDecoder = decoder.anamorphicBinder(descriptor);
        int index = compositeDecoder.anamorphicKernel(getDescriptor());
        // -1 is the only accepted index; any other value fails with a SerializationException whose
        // message includes that index.
        if (index != -1) {
            throw new SerializationException(EngineHelpers.anamorphicFactor(index, "Unexpected index "));
        }
        compositeDecoder.anamorphic(descriptor);
        return this.anamorphic;
    }

    @Override
    public AnamorphicDescriptor getDescriptor() {
        return (AnamorphicDescriptor) this.anamorphicBinder.getValue();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value argument is ignored; a structure is opened with the descriptor and anamorphic
        // is called on it straight away, with no elements written in between.
        encoder.beginStructure(getDescriptor()).anamorphic(getDescriptor());
    }

    public ObjectInstanceSerializer(String serialName, Object objectInstance, Annotation[] classAnnotations) {
        this(serialName, objectInstance);
        // Arrays.asList returns a fixed-size list backed by the given array, and it replaces the
        // default set by the other constructor.
        List listAsList = Arrays.asList(classAnnotations);
        this.anamorphicArray = listAsList;
    }
}
