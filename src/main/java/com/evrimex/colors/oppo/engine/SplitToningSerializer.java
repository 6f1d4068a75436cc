/*
 * kotlinx.serialization serializer for SplitToningState with six float elements: hue and
 * saturation for shadows, midtones and highlights. The descriptor is built once in the static
 * block and shared by serialize, deserialize and getDescriptor. deserialize accepts elements in
 * whatever order the decoder reports them and records which ones arrived in a bit mask passed to
 * the SplitToningState constructor. serialize omits elements equal to 0f unless the encoder asks
 * for defaults.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SplitToningSerializer implements GenericSerializer {
    public static final SplitToningSerializer instance = new SplitToningSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 6 must match the addElement calls below, and their order fixes the
        // indexes 0 to 5 used in both serialize and deserialize.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("renrevik.ui.camera.colors.viewmodel.SplitToningState", SplitToningSerializer.instance, 6);
        // The true flag marks each element optional, so input lacking any of them still decodes.
        builder.addElement("shadowHue", true);
        builder.addElement("shadowSat", true);
        builder.addElement("midtoneHue", true);
        builder.addElement("midtoneSat", true);
        builder.addElement("highlightHue", true);
        builder.addElement("highlightSat", true);
        descriptor = builder;
    }

    @Override
    public final SignalSource[] childSerializers() {
        SignalSource floatSerializer = FloatSerializer.instance;
        // Array order matches descriptor indexes, and all six elements use the float serializer.
        return new SignalSource[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean shouldContinue = true;
        // Bit n is set when element n is decoded. Input holding only shadowSat and highlightHue
        // gives 2 | 16 = 18, and the four missing fields are left at 0f here.
        int seenMask = 0;
        float shadowHue = 0f;
        float shadowSat = 0f;
        float midtoneHue = 0f;
        float midtoneSat = 0f;
        float highlightHue = 0f;
        float highlightSat = 0f;

        SerialDescriptor descriptor = SplitToningSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.getClass();

        while (shouldContinue) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                case -1: {
                    shouldContinue = false;
                    break;
                }
                case 0: {
                    shadowHue = composite.decodeFloatElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    shadowSat = composite.decodeFloatElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    midtoneHue = composite.decodeFloatElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    midtoneSat = composite.decodeFloatElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    highlightHue = composite.decodeFloatElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    highlightSat = composite.decodeFloatElement(descriptor, 5);
                    seenMask |= 32;
                    break;
                }
                // Any index outside 0 to 5 goes to throwUnknownIndex; the null return runs only if
                // that call comes back.
                default: {
                    ComodificationRuntime.throwUnknownIndex(index);
                    return null;
                }
            }
        }

        // The structure is closed only after the decoder reports it is done, and only then is the
        // state built.
        composite.endStructure(descriptor);
        return new SplitToningState(seenMask, shadowHue, shadowSat, midtoneHue, midtoneSat, highlightHue, highlightSat);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SplitToningSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SplitToningState state = (SplitToningState) value;
        // A null value fails here with a NullPointerException before any encoding starts.
        state.getClass();
        float highlightSat = state.highlightSat;
        float highlightHue = state.highlightHue;
        float midtoneSat = state.midtoneSat;
        float midtoneHue = state.midtoneHue;
        float shadowSat = state.shadowSat;
        float shadowHue = state.shadowHue;
        SerialDescriptor descriptor = SplitToningSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // An element is written when the encoder wants defaults or the value is not 0f.
        // Float.compare treats -0f as different from 0f, so -0f is written and 0f is skipped, and
        // NaN is always written.
        if(composite.shouldEncodeElementDefault(descriptor, 0) || Float.compare(shadowHue, 0f) != 0) {
            composite.encodeFloatElement(descriptor, 0, shadowHue);
        }

        if(composite.shouldEncodeElementDefault(descriptor, 1) || Float.compare(shadowSat, 0f) != 0) {
            composite.encodeFloatElement(descriptor, 1, shadowSat);
        }

        if(composite.shouldEncodeElementDefault(descriptor, 2) || Float.compare(midtoneHue, 0f) != 0) {
            composite.encodeFloatElement(descriptor, 2, midtoneHue);
        }

        if(composite.shouldEncodeElementDefault(descriptor, 3) || Float.compare(midtoneSat, 0f) != 0) {
            composite.encodeFloatElement(descriptor, 3, midtoneSat);
        }

        if(composite.shouldEncodeElementDefault(descriptor, 4) || Float.compare(highlightHue, 0f) != 0) {
            composite.encodeFloatElement(descriptor, 4, highlightHue);
        }

        if(composite.shouldEncodeElementDefault(descriptor, 5) || Float.compare(highlightSat, 0f) != 0) {
            composite.encodeFloatElement(descriptor, 5, highlightSat);
        }

        composite.endStructure(descriptor);
    }
}
