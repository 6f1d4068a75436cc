/*
 * Encodes and decodes tuning presets with kotlinx.serialization as a five-element structure: id,
 * category id and name strings, a built-in flag and a nested parameter state. A single static
 * descriptor, built when the class loads, serves both directions. deserialize takes elements in
 * whatever order the decoder yields them, notes each one seen in a bit mask and passes values and
 * mask to the FilterPreset2 constructor. serialize writes elements in index order and may leave
 * out the id and the flag.
 */
package com.evrimex.colors.oppo.engine;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class TuningPresetSerializer implements GenericSerializer {
    private static final AnamorphicDescriptor descriptor;
    public static final TuningPresetSerializer INSTANCE = new TuningPresetSerializer();

    static {
        // INSTANCE is already assigned here because its initializer comes before this block in
        // text order; the second argument of addElement marks id, categoryId and isBuiltIn as
        // optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("renrevik.ui.camera.colors.data.TuningPreset", INSTANCE, 5);
        builder.addElement("id", true);
        builder.addElement("categoryId", true);
        builder.addElement("name", false);
        builder.addElement("isBuiltIn", true);
        builder.addElement("stateSnapshot", false);
        descriptor = builder;
    }

    @Override
    public final SignalSource[] childSerializers() {
        SignalSource signalSource = StringSerializer.INSTANCE;
        // The order must match the element indices: three string fields share one serializer, then
        // the boolean, then the parameter state.
        return new SignalSource[]{signalSource, signalSource, signalSource, BooleanElementSerializer.INSTANCE, TuningParameterStateSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int elementIndex;
        AnamorphicDescriptor descriptor2 = descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor2);
        TuningParameterState lutHandle = null;
        String codec = null;
        String codec2 = null;
        String codec3 = null;
        boolean index = false;
        boolean z = true;
        // bit mask of the elements that were present
        int i = 0;
        // decodeElementIndex returns -1 once no elements remain, which ends the loop.
        while (z) {
            elementIndex = structure.decodeElementIndex(descriptor2);
            if (elementIndex != -1) {
                // Element n sets bit n, so input holding only name and stateSnapshot leaves the
                // mask at 4 | 16 = 20.
                if (elementIndex == 0) {
                    codec = structure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (elementIndex == 1) {
                    codec2 = structure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else if (elementIndex == 2) {
                    codec3 = structure.decodeStringElement(descriptor2, 2);
                    i |= 4;
                } else if (elementIndex == 3) {
                    index = structure.decodeBooleanElement(descriptor2, 3);
                    i |= 8;
                } else {
                    // Any index above 4 goes to failUnknownIndex.
                    if (elementIndex != 4) {
                        ComodificationRuntime.failUnknownIndex(elementIndex);
                        return null;
                    }
                    // The value already read is passed as the previous value, which matters if the
                    // element appears twice.
                    lutHandle = (TuningParameterState) structure.decodeSerializableElement(descriptor2, 4, TuningParameterStateSerializer.INSTANCE, lutHandle);
                    i |= 16;
                }
            } else {
                z = false;
            }
        }
        // The structure must be closed before the preset is built.
        structure.endStructure(descriptor2);
        // Elements that never arrived are still null or false when handed over; the mask records
        // which ones did arrive.
        return new FilterPreset2(i, codec, codec2, codec3, index, lutHandle);
    }

    @Override
    public final AnamorphicDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FilterPreset2 filterPreset2 = (FilterPreset2) value;
        // A null value throws a NullPointerException here, before the structure is opened.
        filterPreset2.getClass();
        String str = filterPreset2.id;
        AnamorphicDescriptor descriptor2 = descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor2);
        // the id is skipped when it equals a freshly generated default value
        if (structure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(str, UUID.randomUUID().toString())) {
            structure.encodeStringElement(descriptor2, 0, str);
        }
        String str2 = filterPreset2.categoryId;
        boolean z = filterPreset2.isBuiltIn;
        // categoryId and name are written every time, with no default check.
        structure.encodeStringElement(descriptor2, 1, str2);
        structure.encodeStringElement(descriptor2, 2, filterPreset2.name);
        // false is omitted unless the format asks for defaults, and on decoding a missing flag
        // stays false.
        if (structure.shouldEncodeElementDefault(descriptor2, 3) || z) {
            structure.encodeBooleanElement(descriptor2, 3, z);
        }
        // The nested state is always written, using the same serializer that reads it back.
        structure.encodeSerializableElement(descriptor2, 4, TuningParameterStateSerializer.INSTANCE, filterPreset2.stateSnapshot);
        structure.endStructure(descriptor2);
    }
}
