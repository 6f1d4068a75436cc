/*
 * Converts TuningParameterState to and from any kotlinx.serialization format as a structure of
 * eleven optional elements: four nested states with their own serializers, four float-array curve
 * LUTs, a curved-mode flag, the active curve channel and a channel-to-points map. The descriptor
 * built in the static block fixes each element's name and index, and deserialize, childSerializers
 * and serialize all rely on those same indices. Reading accepts elements in any order and records
 * them in a bit mask for the state constructor. Writing checks each element against a default
 * before writing it, unless the encoder asks for defaults.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class TuningParameterStateSerializer implements GenericSerializer {
    /**
     * Single shared instance, created in the static block together with the descriptor.
     */
    public static final TuningParameterStateSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        int bit;
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(typeDescriptor);
        // Elements 9 and 10 take their serializers from this lazily filled array at the same
        // index, so those serializers are created only when first read.
        Lazy[] lazySerializers = TuningParameterState.lazySerializers;
        // Locals start as null, false or zero, so an element absent from the input keeps that
        // value and its bit stays clear.
        ColorChannel colorChannel = null;
        boolean reading = true;
        LightingColorState lightingColorState = null;
        ShapeTable hslState = null;
        SplitToningState splitToningState = null;
        OpticsState opticsState = null;
        float[] masterCurveLut = null;
        float[] redCurveLut = null;
        float[] greenCurveLut = null;
        float[] blueCurveLut = null;
        Map map = null;
        boolean isCurvedMode = false;
        // Each decoded element sets its bit in the mask passed to the state constructor.
        int presentMask = 0;
        while (reading) {
            // decodeElementIndex may return elements in any order and returns -1 once the
            // structure has no more, which ends the loop.
            int elementIndex = compositeDecoder.decodeElementIndex(typeDescriptor);
            if (elementIndex != -1) {
                switch (elementIndex) {
                    case 0:
                        // Element i sets bit 1 << i; reading only hsl and isCurvedMode gives 2 |
                        // 256 = 258.
                        bit = 1;
                        // The value decoded so far is passed as the previous value. If the same
                        // element appears twice, the serializer receives the earlier result and
                        // the bit is simply set again.
                        lightingColorState = (LightingColorState) compositeDecoder.decodeSerializableElement(typeDescriptor, 0, LightingColorStateSerializer.INSTANCE, lightingColorState);
                        presentMask |= bit;
                        break;
                    case 1:
                        bit = 2;
                        hslState = (ShapeTable) compositeDecoder.decodeSerializableElement(typeDescriptor, 1, HslStateSerializer.INSTANCE, hslState);
                        presentMask |= bit;
                        break;
                    case 2:
                        bit = 4;
                        splitToningState = (SplitToningState) compositeDecoder.decodeSerializableElement(typeDescriptor, 2, SplitToningSerializer.INSTANCE, splitToningState);
                        presentMask |= bit;
                        break;
                    case 3:
                        bit = 8;
                        opticsState = (OpticsState) compositeDecoder.decodeSerializableElement(typeDescriptor, 3, OpticsStateSerializer.INSTANCE, opticsState);
                        presentMask |= bit;
                        break;
                    case 4:
                        bit = 16;
                        masterCurveLut = (float[]) compositeDecoder.decodeSerializableElement(typeDescriptor, 4, FloatArrayCodec.INSTANCE, masterCurveLut);
                        presentMask |= bit;
                        break;
                    case 5:
                        bit = 32;
                        redCurveLut = (float[]) compositeDecoder.decodeSerializableElement(typeDescriptor, 5, FloatArrayCodec.INSTANCE, redCurveLut);
                        presentMask |= bit;
                        break;
                    case 6:
                        bit = 64;
                        greenCurveLut = (float[]) compositeDecoder.decodeSerializableElement(typeDescriptor, 6, FloatArrayCodec.INSTANCE, greenCurveLut);
                        presentMask |= bit;
                        break;
                    case 7:
                        bit = 128;
                        blueCurveLut = (float[]) compositeDecoder.decodeSerializableElement(typeDescriptor, 7, FloatArrayCodec.INSTANCE, blueCurveLut);
                        presentMask |= bit;
                        break;
                    case 8:
                        bit = 256;
                        isCurvedMode = compositeDecoder.decodeBooleanElement(typeDescriptor, 8);
                        presentMask |= bit;
                        break;
                    case 9:
                        bit = 512;
                        // Resolved from the lazy array; childSerializers and serialize use the
                        // same entry for index 9, so all three stay in step.
                        colorChannel = (ColorChannel) compositeDecoder.decodeSerializableElement(typeDescriptor, 9, (KSerializer) lazySerializers[9].getValue(), colorChannel);
                        presentMask |= bit;
                        break;
                    case 10:
                        bit = 1024;
                        map = (Map) compositeDecoder.decodeSerializableElement(typeDescriptor, 10, (KSerializer) lazySerializers[10].getValue(), map);
                        presentMask |= bit;
                        break;
                    default:
                        // An index outside 0 to 10 is reported through unknownIndex; if that call
                        // returns, the method returns null without calling endStructure.
                        SerialErrors.unknownIndex(elementIndex);
                        return null;
                }
            } else {
                reading = false;
            }
        }
        // Must follow the last decodeElementIndex call and match the beginStructure above; the
        // state is built only after it.
        compositeDecoder.endStructure(typeDescriptor);
        // After the mask, the arguments follow element order 0 to 10; swapping two same-typed LUT
        // arguments would still compile but store curves under the wrong channel.
        return new TuningParameterState(presentMask, lightingColorState, hslState, splitToningState, opticsState, masterCurveLut, redCurveLut, greenCurveLut, blueCurveLut, isCurvedMode, colorChannel, map);
    }

    static {
        TuningParameterStateSerializer tuningParameterStateSerializer = new TuningParameterStateSerializer();
        INSTANCE = tuningParameterStateSerializer;
        // The serial name, the element count of 11 and the addElement calls define indices 0 to 10
        // in the order listed. Each true flag marks that element optional, so the input may leave
        // out any of them.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("renrevik.ui.camera.colors.viewmodel.TuningParameterState", tuningParameterStateSerializer, 11);
        descriptorBuilder.addElement("lighting", true);
        descriptorBuilder.addElement("hsl", true);
        descriptorBuilder.addElement("splitToning", true);
        descriptorBuilder.addElement("optics", true);
        descriptorBuilder.addElement("masterCurveLut", true);
        descriptorBuilder.addElement("redCurveLut", true);
        descriptorBuilder.addElement("greenCurveLut", true);
        descriptorBuilder.addElement("blueCurveLut", true);
        descriptorBuilder.addElement("isCurvedMode", true);
        descriptorBuilder.addElement("activeCurveChannel", true);
        descriptorBuilder.addElement("curvePointsMap", true);
        // Assigned only after all elements are added, so getDescriptor never returns a partly
        // filled descriptor once the class is initialised.
        descriptor = descriptorBuilder;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final SignalSource[] childSerializers() {
        // Returns one serializer per element index in descriptor order; the four curve LUTs share
        // one FloatArrayCodec, and slots 9 and 10 force their lazy serializers.
        Lazy[] lazySerializers = TuningParameterState.lazySerializers;
        Object[] serializers = new SignalSource[11];
        serializers[0] = LightingColorStateSerializer.INSTANCE;
        serializers[1] = HslStateSerializer.INSTANCE;
        serializers[2] = SplitToningSerializer.INSTANCE;
        serializers[3] = OpticsStateSerializer.INSTANCE;
        FloatArrayCodec floatArrayCodec = FloatArrayCodec.INSTANCE;
        serializers[4] = floatArrayCodec;
        serializers[5] = floatArrayCodec;
        serializers[6] = floatArrayCodec;
        serializers[7] = floatArrayCodec;
        // isCurvedMode uses the boolean serializer here, while deserialize and serialize handle it
        // directly with the boolean element calls.
        serializers[8] = BooleanSerializer.INSTANCE;
        serializers[9] = lazySerializers[9].getValue();
        serializers[10] = lazySerializers[10].getValue();
        return (SignalSource[]) serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Copies every field out first, then writes elements in index order 0 to 10 between
        // beginStructure and endStructure.
        TuningParameterState state = (TuningParameterState) value;
        Map curvePointsMap = state.curvePointsMap;
        ColorChannel activeCurveChannel = state.activeCurveChannel;
        boolean isCurvedMode = state.isCurvedMode;
        float[] blueCurveLut = state.blueCurveLut;
        float[] greenCurveLut = state.greenCurveLut;
        float[] redCurveLut = state.redCurveLut;
        float[] masterCurveLut = state.masterCurveLut;
        OpticsState optics = state.optics;
        SplitToningState splitToning = state.splitToning;
        ShapeTable hsl = state.hsl;
        LightingColorState lighting = state.lighting;
        TypeDescriptor typeDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(typeDescriptor);
        // The lazy array serves elements 9 and 10 below, matching the entries used when decoding.
        Lazy[] lazySerializers = TuningParameterState.lazySerializers;
        // Elements equal to their defaults are skipped unless the format asks for defaults.
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 0)
                || !Intrinsics.areEqual(lighting, new LightingColorState(1023, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f))) {
            structureEncoder.encodeSerializableElement(typeDescriptor, 0, LightingColorStateSerializer.INSTANCE, lighting);
        }
        // A freshly built ShapeTable is the default for hsl; the comparison uses ShapeTable's
        // equals, so hsl is written whenever it differs from a new table.
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 1) || !Intrinsics.areEqual(hsl, new ShapeTable())) {
            structureEncoder.encodeSerializableElement(typeDescriptor, 1, HslStateSerializer.INSTANCE, hsl);
        }
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 2)
                || !Intrinsics.areEqual(splitToning, new SplitToningState(0.0f, 0.0f, 0.0f, 0.0f, 63))) {
            structureEncoder.encodeSerializableElement(typeDescriptor, 2, SplitToningSerializer.INSTANCE, splitToning);
        }
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 3)
                || !Intrinsics.areEqual(optics, new OpticsState(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127))) {
            structureEncoder.encodeSerializableElement(typeDescriptor, 3, OpticsStateSerializer.INSTANCE, optics);
        }
        // The default curve LUT is the identity ramp from 0 to 1.
        if (!structureEncoder.shouldEncodeElementDefault(typeDescriptor, 4)) {
            // Entry i is i / 255, so entry 0 is 0.0, entry 51 is 0.2 and entry 255 is 1.0; the
            // ramp is rebuilt for each of the four LUT elements.
            float[] identityLut = new float[256];
            for (int index = 0; index < 256; index++) {
                identityLut[index] = index / 255.0f;
            }
            if (!Intrinsics.areEqual(masterCurveLut, identityLut)) {
                structureEncoder.encodeSerializableElement(typeDescriptor, 4, FloatArrayCodec.INSTANCE, masterCurveLut);
            }
        } else {
            // When the format asks for defaults, the LUT is written without any comparison.
            structureEncoder.encodeSerializableElement(typeDescriptor, 4, FloatArrayCodec.INSTANCE, masterCurveLut);
        }
        if (!structureEncoder.shouldEncodeElementDefault(typeDescriptor, 5)) {
            float[] identityLut = new float[256];
            for (int index = 0; index < 256; index++) {
                identityLut[index] = index / 255.0f;
            }
            if (!Intrinsics.areEqual(redCurveLut, identityLut)) {
                structureEncoder.encodeSerializableElement(typeDescriptor, 5, FloatArrayCodec.INSTANCE, redCurveLut);
            }
        } else {
            structureEncoder.encodeSerializableElement(typeDescriptor, 5, FloatArrayCodec.INSTANCE, redCurveLut);
        }
        if (!structureEncoder.shouldEncodeElementDefault(typeDescriptor, 6)) {
            float[] identityLut = new float[256];
            for (int index = 0; index < 256; index++) {
                identityLut[index] = index / 255.0f;
            }
            if (!Intrinsics.areEqual(greenCurveLut, identityLut)) {
                structureEncoder.encodeSerializableElement(typeDescriptor, 6, FloatArrayCodec.INSTANCE, greenCurveLut);
            }
        } else {
            structureEncoder.encodeSerializableElement(typeDescriptor, 6, FloatArrayCodec.INSTANCE, greenCurveLut);
        }
        if (!structureEncoder.shouldEncodeElementDefault(typeDescriptor, 7)) {
            float[] identityLut = new float[256];
            for (int index = 0; index < 256; index++) {
                identityLut[index] = index / 255.0f;
            }
            if (!Intrinsics.areEqual(blueCurveLut, identityLut)) {
                structureEncoder.encodeSerializableElement(typeDescriptor, 7, FloatArrayCodec.INSTANCE, blueCurveLut);
            }
        } else {
            structureEncoder.encodeSerializableElement(typeDescriptor, 7, FloatArrayCodec.INSTANCE, blueCurveLut);
        }
        // false is the default flag, so it is written only when it is true or when defaults are
        // requested.
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 8) || isCurvedMode) {
            structureEncoder.encodeBooleanElement(typeDescriptor, 8, isCurvedMode);
        }
        // RGB is the default channel; any other channel, or a request for defaults, causes it to
        // be written.
        if (structureEncoder.shouldEncodeElementDefault(typeDescriptor, 9) || activeCurveChannel != ColorChannel.RGB) {
            structureEncoder.encodeSerializableElement(typeDescriptor, 9, (EncodingStrategy) lazySerializers[9].getValue(), activeCurveChannel);
        }
        if (!structureEncoder.shouldEncodeElementDefault(typeDescriptor, 10)) {
            // The default map sends each of the four channels to the same shared
            // CurveDefaults.defaultPoints list; Map equality compares contents, so a map holding
            // exactly those four entries is left out.
            Pair[] pairs = new Pair[4];
            List defaultPoints = CurveDefaults.defaultPoints;
            pairs[0] = new Pair(ColorChannel.RGB, defaultPoints);
            pairs[1] = new Pair(ColorChannel.RED, defaultPoints);
            pairs[2] = new Pair(ColorChannel.GREEN, defaultPoints);
            pairs[3] = new Pair(ColorChannel.BLUE, defaultPoints);
            if (!Intrinsics.areEqual(curvePointsMap, Maps.mapOf(pairs))) {
                structureEncoder.encodeSerializableElement(typeDescriptor, 10, (EncodingStrategy) lazySerializers[10].getValue(), curvePointsMap);
            }
        } else {
            structureEncoder.encodeSerializableElement(typeDescriptor, 10, (EncodingStrategy) lazySerializers[10].getValue(), curvePointsMap);
        }
        // Closes the structure opened above; every element write must happen before this call.
        structureEncoder.endStructure(typeDescriptor);
    }
}
