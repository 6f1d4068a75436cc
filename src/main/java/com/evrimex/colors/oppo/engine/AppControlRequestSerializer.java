/*
 * Converts AppControlRequest to and from a three-element structured form, with the market element
 * handled by the entry in AppControlRequest.$childSerializers. Decoding tracks which elements
 * arrived in a bit mask and hands that mask to the checking constructor. Encoding writes the three
 * elements in index order and closes the structure.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.UnknownFieldException;

public final class AppControlRequestSerializer implements qh0 {
    public static final AppControlRequestSerializer INSTANCE;
    private static final cl6 descriptor;

    @Override
    public l92[] childSerializers() {
        // Element 1 reuses the market serializer resolved from $childSerializers; all three
        // entries follow the descriptor's element order.
        return new l92[]{na7.anamorphic, (l92) AppControlRequest.$childSerializers[1].getValue(), et1.anamorphic};
    }

    @Override
    public Object deserialize(transmittanceTarget decoder) {
        cl6 desc = descriptor;
        refractionSampler structureDecoder = decoder.anamorphicBinder(desc);
        gj2[] lazySerializers = AppControlRequest.$childSerializers;
        OemBrand market = null;
        boolean reading = true;
        int version = 0;
        // Bit n is set once element n has been read
        int seenMask = 0;
        String packageName = null;
        while (reading) {
            int elementIndex = structureDecoder.anamorphicKernel(desc);
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                packageName = structureDecoder.anamorphicPoint(desc, 0);
                seenMask |= 1;
            } else if (elementIndex == 1) {
                // The previous market value is passed in with the resolved serializer; it is null
                // until element 1 first arrives.
                market = (OemBrand) structureDecoder.anamorphicTarget(desc, 1, (y) lazySerializers[1].getValue(), market);
                seenMask |= 2;
            } else {
                if (elementIndex != 2) {
                    // Indices other than 0, 1 and 2, apart from the -1 end marker, are rejected.
                    throw new UnknownFieldException(elementIndex);
                }
                version = structureDecoder.attenuateBinder(desc, 2);
                seenMask |= 4;
            }
        }
        // Closing the structure before building means the mask check runs on the full set of
        // elements the decoder supplied.
        structureDecoder.anamorphic(desc);
        return new AppControlRequest(seenMask, packageName, market, version);
    }

    @Override
    public cl6 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(li encoder, Object obj) {
        AppControlRequest value = (AppControlRequest) obj;
        cl6 desc = descriptor;
        refractionScalar structureEncoder = encoder.anamorphicBinder(desc);
        gj2[] lazySerializers = AppControlRequest.$childSerializers;
        structureEncoder.anamorphicCodec(desc, 0, value.packageName);
        structureEncoder.anamorphicVertex(desc, 1, (nl6) lazySerializers[1].getValue(), value.market);
        // Unlike the other writes, this call takes the index first and the descriptor last.
        structureEncoder.anamorphicVector(2, value.version, desc);
        structureEncoder.anamorphic(desc);
    }

    static {
        AppControlRequestSerializer appControlRequestSerializer = new AppControlRequestSerializer();
        INSTANCE = appControlRequestSerializer;
        px4 descriptorBuilder = new px4("renrevik.core.service.protocol.app.AppControlRequest", appControlRequestSerializer, 3);
        // The order of adding fixes indices 0 to 2, which the mask bits and all reads and writes
        // depend on.
        descriptorBuilder.anamorphicDetector("packageName", false);
        descriptorBuilder.anamorphicDetector("market", false);
        descriptorBuilder.anamorphicDetector("version", false);
        descriptor = descriptorBuilder;
    }
}
