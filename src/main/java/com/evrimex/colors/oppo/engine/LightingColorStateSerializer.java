/*
 * Converts a ten-float lighting and color state to and from kotlinx.serialization encoders. The
 * static initializer creates the INSTANCE singleton and a descriptor whose ten optional float
 * elements fix the indices that childSerializers, deserialize and serialize share. deserialize
 * accepts elements in any order until the decoder signals completion, and records each element it
 * read in a bit mask that it passes to the LightingColorState constructor with the values.
 * serialize skips any element equal to its default (0 for most, 1.0 for saturation, 5000.0 for
 * temperature) unless the encoder asks for defaults.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LightingColorStateSerializer implements GenericSerializer {

    /**
     * Shared stateless instance, assigned before the descriptor is built because the descriptor
     * constructor receives it.
     */
    public static final LightingColorStateSerializer INSTANCE;

    static {
        LightingColorStateSerializer serializer = new LightingColorStateSerializer();
        INSTANCE = serializer;
        // 10 is the element count and has to match the ten addElement calls. An element's index is
        // its position in that call sequence, so exposure is 0 and tint is 9.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
            "renrevik.ui.camera.colors.viewmodel.LightingColorState", serializer, 10
        );
        // The true flag marks each element optional, so encoded input may omit any of them and
        // serialize may leave defaulted ones out.
        builder.addElement("exposure", true);
        builder.addElement("contrast", true);
        builder.addElement("highlights", true);
        builder.addElement("shadows", true);
        builder.addElement("whites", true);
        builder.addElement("blacks", true);
        builder.addElement("saturation", true);
        builder.addElement("vibrance", true);
        builder.addElement("temperature", true);
        builder.addElement("tint", true);
        descriptor = builder;
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final SignalSource[] childSerializers() {
        SignalSource floatSerializer = FloatSerializer.INSTANCE;
        return new SignalSource[]{
            floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer,
            floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LightingColorStateSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // getClass() here acts only as a null check on the returned decoder and throws
        // NullPointerException if it is null.
        compositeDecoder.getClass();

        // Every local starts at 0.0F, including saturation and temperature, whose serialize
        // defaults are 1.0 and 5000.0. Whether a field was actually read is carried by fieldMask,
        // not by these starting values.
        float exposure = 0.0F;
        float contrast = 0.0F;
        float highlights = 0.0F;
        float shadows = 0.0F;
        float whites = 0.0F;
        float blacks = 0.0F;
        float saturation = 0.0F;
        float vibrance = 0.0F;
        float temperature = 0.0F;
        float tint = 0.0F;
        boolean readAll = true;
        // Bit i is set when element i is decoded. For example, input holding only contrast and
        // tint yields 2 | 512 = 514.
        int fieldMask = 0;

        while (readAll) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. A repeated index overwrites
            // the earlier value, and its bit is already set.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    exposure = compositeDecoder.decodeFloatElement(descriptor, 0);
                    fieldMask |= 1;
                    break;
                case 1:
                    contrast = compositeDecoder.decodeFloatElement(descriptor, 1);
                    fieldMask |= 2;
                    break;
                case 2:
                    highlights = compositeDecoder.decodeFloatElement(descriptor, 2);
                    fieldMask |= 4;
                    break;
                case 3:
                    shadows = compositeDecoder.decodeFloatElement(descriptor, 3);
                    fieldMask |= 8;
                    break;
                case 4:
                    whites = compositeDecoder.decodeFloatElement(descriptor, 4);
                    fieldMask |= 16;
                    break;
                case 5:
                    blacks = compositeDecoder.decodeFloatElement(descriptor, 5);
                    fieldMask |= 32;
                    break;
                case 6:
                    saturation = compositeDecoder.decodeFloatElement(descriptor, 6);
                    fieldMask |= 64;
                    break;
                case 7:
                    vibrance = compositeDecoder.decodeFloatElement(descriptor, 7);
                    fieldMask |= 128;
                    break;
                case 8:
                    temperature = compositeDecoder.decodeFloatElement(descriptor, 8);
                    fieldMask |= 256;
                    break;
                case 9:
                    tint = compositeDecoder.decodeFloatElement(descriptor, 9);
                    fieldMask |= 512;
                    break;
                case -1:
                    readAll = false;
                    break;
                default:
                    // Any index other than 0..9 or -1 goes to throwUnknownIndex; the return null
                    // after it runs only if that call returns normally.
                    ComodificationRuntime.throwUnknownIndex(index);
                    return null;
            }
        }

        compositeDecoder.endStructure(descriptor);
        // The mask is the first constructor argument, ahead of the ten values in descriptor order.
        return new LightingColorState(fieldMask, exposure, contrast, highlights, shadows, whites, blacks, saturation, vibrance, temperature, tint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder sink, Object value) {
        LightingColorState state = (LightingColorState) value;
        // A null value throws NullPointerException here; a value of another type has already
        // failed the cast above.
        state.getClass();

        float exposure = state.exposure;
        float contrast = state.contrast;
        float highlights = state.highlights;
        float shadows = state.shadows;
        float whites = state.whites;
        float blacks = state.blacks;
        float saturation = state.saturation;
        float vibrance = state.vibrance;
        float temperature = state.temperature;
        float tint = state.tint;

        SerialDescriptor descriptor = LightingColorStateSerializer.descriptor;
        CompositeEncoder compositeEncoder = sink.beginStructure(descriptor);

        // Elements are written only when they differ from their defaults, unless defaults are requested
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || Float.compare(exposure, 0.0f) != 0) {
            // Float.compare treats -0.0f as different from 0.0f, so an exposure of -0.0f is
            // written even though it equals the default numerically.
            compositeEncoder.encodeFloatElement(descriptor, 0, exposure);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || Float.compare(contrast, 0.0f) != 0) {
            compositeEncoder.encodeFloatElement(descriptor, 1, contrast);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || Float.compare(highlights, 0.0f) != 0) {
            compositeEncoder.encodeFloatElement(descriptor, 2, highlights);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || Float.compare(shadows, 0.0f) != 0) {
            compositeEncoder.encodeFloatElement(descriptor, 3, shadows);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || Float.compare(whites, 0.0f) != 0) {
            compositeEncoder.encodeFloatElement(descriptor, 4, whites);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || Float.compare(blacks, 0.0f) != 0) {
            compositeEncoder.encodeFloatElement(descriptor, 5, blacks);
        }
        // Saturation's default is 1.0 rather than 0, so a saturation of 1.0 is omitted while 0.0
        // is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || Float.compare(saturation, 1.0f) != 0) {
            compositeEncoder.encodeFloatElement(descriptor, 6, saturation);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || Float.compare(vibrance, 0.0f) != 0) {
            compositeEncoder.encodeFloatElement(descriptor, 7, vibrance);
        }
        // Temperature is compared against 5000.0. For example, 6500.0 is written and 5000.0 is
        // skipped unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || Float.compare(temperature, 5000.0f) != 0) {
            compositeEncoder.encodeFloatElement(descriptor, 8, temperature);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || Float.compare(tint, 0.0f) != 0) {
            compositeEncoder.encodeFloatElement(descriptor, 9, tint);
        }

        // Skipped elements are absent from the output, which deserialize tolerates because every
        // element was added as optional.
        compositeEncoder.endStructure(descriptor);
    }
}
