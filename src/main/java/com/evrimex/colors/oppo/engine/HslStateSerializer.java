/*
 * Serializes a record of 24 floats with kotlinx.serialization: a Hue, Sat and Lum value for each
 * of eight colour names, stored in a ShapeTable. The static block builds the descriptor, which
 * fixes the element names and their index order 0..23; serialize and deserialize both address
 * elements by those indices. serialize skips any float equal to 0.0f unless the format asks for
 * defaults. deserialize accepts elements in any order and leaves missing ones at 0.0f. It records
 * in a bitmask which elements arrived and hands that mask to ShapeTable with the values.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/** Serializer for [HslState]. */
public final class HslStateSerializer implements GenericSerializer {
    /**
     * Must stay declared above the static block, which passes INSTANCE to the descriptor; Java
     * runs static initializers in textual order, so moving this below would hand the descriptor
     * null.
     */
    public static final HslStateSerializer INSTANCE = new HslStateSerializer();

    /**
     * Assigned once in the static block and shared by serialize, deserialize and getDescriptor.
     */
    private static final TypeDescriptor descriptor;

    @Override
    public SignalSource[] childSerializers() {
        // One FloatSerializer per element, in descriptor order; the array length must stay equal
        // to the 24 elements added in the static block.
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        return new SignalSource[] {
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer,
                floatSerializer
        };
    }

    /**
     * Fields absent from the input keep 0.0f and leave their bit clear in seenFields, so
     * ShapeTable gets both the value and whether it was actually present.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        // bit n is set once field n has been read
        int seenFields = 0;
        // The 0.0f starting values match the value serialize omits, so a skipped element reads
        // back as the same float.
        float REDHue_field = 0.0f;
        float REDSat_field = 0.0f;
        float REDLum_field = 0.0f;
        float ORANGEHue_field = 0.0f;
        float ORANGESat_field = 0.0f;
        float ORANGELum_field = 0.0f;
        float YELLOWHue_field = 0.0f;
        float YELLOWSat_field = 0.0f;
        float YELLOWLum_field = 0.0f;
        float GREENHue_field = 0.0f;
        float GREENSat_field = 0.0f;
        float GREENLum_field = 0.0f;
        float CYANHue_field = 0.0f;
        float CYANSat_field = 0.0f;
        float CYANLum_field = 0.0f;
        float BLUEHue_field = 0.0f;
        float BLUESat_field = 0.0f;
        float BLUELum_field = 0.0f;
        float PURPLEHue_field = 0.0f;
        float PURPLESat_field = 0.0f;
        float PURPLELum_field = 0.0f;
        float MAGENTAHue_field = 0.0f;
        float MAGENTASat_field = 0.0f;
        float MAGENTALum_field = 0.0f;

        // Paired with endStructure after the loop; the format may need both calls to frame the
        // object.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean loop = true;

        while (loop) {
            // Elements may arrive in any order, and a repeated index overwrites the earlier value.
            // For example input holding only redSat and blueHue leaves seenFields at 0x2 | 0x8000
            // = 0x8002.
            int index = composite.nextElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal and the only way out of the loop
                // besides the default branch.
                case -1:
                    loop = false;
                    break;
                // Each case n reads element n and sets bit 1 << n, up to case 23, which sets
                // 0x800000.
                case 0:
                    REDHue_field = composite.readFloatElement(descriptor, 0);
                    seenFields |= 0x1;
                    break;
                case 1:
                    REDSat_field = composite.readFloatElement(descriptor, 1);
                    seenFields |= 0x2;
                    break;
                case 2:
                    REDLum_field = composite.readFloatElement(descriptor, 2);
                    seenFields |= 0x4;
                    break;
                case 3:
                    ORANGEHue_field = composite.readFloatElement(descriptor, 3);
                    seenFields |= 0x8;
                    break;
                case 4:
                    ORANGESat_field = composite.readFloatElement(descriptor, 4);
                    seenFields |= 0x10;
                    break;
                case 5:
                    ORANGELum_field = composite.readFloatElement(descriptor, 5);
                    seenFields |= 0x20;
                    break;
                case 6:
                    YELLOWHue_field = composite.readFloatElement(descriptor, 6);
                    seenFields |= 0x40;
                    break;
                case 7:
                    YELLOWSat_field = composite.readFloatElement(descriptor, 7);
                    seenFields |= 0x80;
                    break;
                case 8:
                    YELLOWLum_field = composite.readFloatElement(descriptor, 8);
                    seenFields |= 0x100;
                    break;
                case 9:
                    GREENHue_field = composite.readFloatElement(descriptor, 9);
                    seenFields |= 0x200;
                    break;
                case 10:
                    GREENSat_field = composite.readFloatElement(descriptor, 10);
                    seenFields |= 0x400;
                    break;
                case 11:
                    GREENLum_field = composite.readFloatElement(descriptor, 11);
                    seenFields |= 0x800;
                    break;
                case 12:
                    CYANHue_field = composite.readFloatElement(descriptor, 12);
                    seenFields |= 0x1000;
                    break;
                case 13:
                    CYANSat_field = composite.readFloatElement(descriptor, 13);
                    seenFields |= 0x2000;
                    break;
                case 14:
                    CYANLum_field = composite.readFloatElement(descriptor, 14);
                    seenFields |= 0x4000;
                    break;
                case 15:
                    BLUEHue_field = composite.readFloatElement(descriptor, 15);
                    seenFields |= 0x8000;
                    break;
                case 16:
                    BLUESat_field = composite.readFloatElement(descriptor, 16);
                    seenFields |= 0x10000;
                    break;
                case 17:
                    BLUELum_field = composite.readFloatElement(descriptor, 17);
                    seenFields |= 0x20000;
                    break;
                case 18:
                    PURPLEHue_field = composite.readFloatElement(descriptor, 18);
                    seenFields |= 0x40000;
                    break;
                case 19:
                    PURPLESat_field = composite.readFloatElement(descriptor, 19);
                    seenFields |= 0x80000;
                    break;
                case 20:
                    PURPLELum_field = composite.readFloatElement(descriptor, 20);
                    seenFields |= 0x100000;
                    break;
                case 21:
                    MAGENTAHue_field = composite.readFloatElement(descriptor, 21);
                    seenFields |= 0x200000;
                    break;
                case 22:
                    MAGENTASat_field = composite.readFloatElement(descriptor, 22);
                    seenFields |= 0x400000;
                    break;
                case 23:
                    MAGENTALum_field = composite.readFloatElement(descriptor, 23);
                    seenFields |= 0x800000;
                    break;
                // Any index other than -1 and 0..23 goes to throwUnknownIndex, and the method
                // returns without calling endStructure or building a ShapeTable.
                default:
                    ComodificationRuntime.throwUnknownIndex(index);
                    return null;
            }
        }

        composite.endStructure(descriptor);
        // The mask comes first, then the 24 floats in descriptor order; this argument order must
        // match the ShapeTable constructor's parameter order.
        return new ShapeTable(
                seenFields,
                REDHue_field, REDSat_field, REDLum_field,
                ORANGEHue_field, ORANGESat_field, ORANGELum_field,
                YELLOWHue_field, YELLOWSat_field, YELLOWLum_field,
                GREENHue_field, GREENSat_field, GREENLum_field,
                CYANHue_field, CYANSat_field, CYANLum_field,
                BLUEHue_field, BLUESat_field, BLUELum_field,
                PURPLEHue_field, PURPLESat_field, PURPLELum_field,
                MAGENTAHue_field, MAGENTASat_field, MAGENTALum_field
        );
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if the value is not a ShapeTable.
        ShapeTable obj = (ShapeTable) value;
        float REDHue_field = obj.redHue;
        float REDSat_field = obj.redSat;
        float REDLum_field = obj.redLum;
        float ORANGEHue_field = obj.orangeHue;
        float ORANGESat_field = obj.orangeSat;
        float ORANGELum_field = obj.orangeLum;
        float YELLOWHue_field = obj.yellowHue;
        float YELLOWSat_field = obj.yellowSat;
        float YELLOWLum_field = obj.yellowLum;
        float GREENHue_field = obj.greenHue;
        float GREENSat_field = obj.greenSat;
        float GREENLum_field = obj.greenLum;
        float CYANHue_field = obj.cyanHue;
        float CYANSat_field = obj.cyanSat;
        float CYANLum_field = obj.cyanLum;
        float BLUEHue_field = obj.blueHue;
        float BLUESat_field = obj.blueSat;
        float BLUELum_field = obj.blueLum;
        float PURPLEHue_field = obj.purpleHue;
        float PURPLESat_field = obj.purpleSat;
        float PURPLELum_field = obj.purpleLum;
        float MAGENTAHue_field = obj.magentaHue;
        float MAGENTASat_field = obj.magentaSat;
        float MAGENTALum_field = obj.magentaLum;

        // Every write below goes through this composite encoder and is closed by endStructure at
        // the end.
        CompositeEncoder composite = encoder.beginStructure(descriptor);

        // Float.compare, unlike ==, tells -0.0f apart from 0.0f, so -0.0f is still written and
        // read back exactly while 0.0f is skipped. Each later block follows the same pattern with
        // its own index, which must match the case number in deserialize.
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(REDHue_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 0, REDHue_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(REDSat_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 1, REDSat_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(REDLum_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 2, REDLum_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(ORANGEHue_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 3, ORANGEHue_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(ORANGESat_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 4, ORANGESat_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(ORANGELum_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 5, ORANGELum_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(YELLOWHue_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 6, YELLOWHue_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(YELLOWSat_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 7, YELLOWSat_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(YELLOWLum_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 8, YELLOWLum_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(GREENHue_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 9, GREENHue_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(GREENSat_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 10, GREENSat_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(GREENLum_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 11, GREENLum_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(CYANHue_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 12, CYANHue_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(CYANSat_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 13, CYANSat_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(CYANLum_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 14, CYANLum_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(BLUEHue_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 15, BLUEHue_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(BLUESat_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 16, BLUESat_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(BLUELum_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 17, BLUELum_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(PURPLEHue_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 18, PURPLEHue_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(PURPLESat_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 19, PURPLESat_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(PURPLELum_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 20, PURPLELum_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(MAGENTAHue_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 21, MAGENTAHue_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(MAGENTASat_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 22, MAGENTASat_field);
        }
        if (composite.shouldWriteDefaults(descriptor) || Float.compare(MAGENTALum_field, 0.0f) != 0) {
            composite.writeFloatElement(descriptor, 23, MAGENTALum_field);
        }

        // Closes the structure only after all 24 conditional writes, matching the beginStructure
        // call above.
        composite.endStructure(descriptor);
    }

    static {
        // The 24 passed here must equal the number of addElement calls below; the string is the
        // serial name formats record for this type.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("renrevik.ui.camera.colors.viewmodel.HslState", INSTANCE, 24);
        // The true flag marks each element optional, so decoders accept input lacking it, which is
        // why deserialize starts every field at 0.0f. The order of these calls assigns indices
        // 0..23.
        serialDesc.addElement("redHue", true);
        serialDesc.addElement("redSat", true);
        serialDesc.addElement("redLum", true);
        serialDesc.addElement("orangeHue", true);
        serialDesc.addElement("orangeSat", true);
        serialDesc.addElement("orangeLum", true);
        serialDesc.addElement("yellowHue", true);
        serialDesc.addElement("yellowSat", true);
        serialDesc.addElement("yellowLum", true);
        serialDesc.addElement("greenHue", true);
        serialDesc.addElement("greenSat", true);
        serialDesc.addElement("greenLum", true);
        serialDesc.addElement("cyanHue", true);
        serialDesc.addElement("cyanSat", true);
        serialDesc.addElement("cyanLum", true);
        serialDesc.addElement("blueHue", true);
        serialDesc.addElement("blueSat", true);
        serialDesc.addElement("blueLum", true);
        serialDesc.addElement("purpleHue", true);
        serialDesc.addElement("purpleSat", true);
        serialDesc.addElement("purpleLum", true);
        serialDesc.addElement("magentaHue", true);
        serialDesc.addElement("magentaSat", true);
        serialDesc.addElement("magentaLum", true);
        // Assigned only after all 24 elements are added, so the shared descriptor is never seen
        // partly built.
        descriptor = serialDesc;
    }
}
