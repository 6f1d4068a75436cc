/*
 * Converts AppControlReply to and from a structured form whose descriptor, built once in the
 * static block, lists four boolean elements. Serialization writes elements 0 to 3 in order, while
 * deserialization takes elements in whatever order the decoder yields them. It records each
 * element in a bit mask and lets the AppControlReply constructor reject an incomplete set.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.UnknownFieldException;

public final class AppControlReplySerializer implements qh0 {
    public static final AppControlReplySerializer INSTANCE;
    private static final cl6 descriptor;

    @Override
    public l92[] childSerializers() {
        fluorescenceVertex booleanSerializer = fluorescenceVertex.anamorphic;
        // One boolean serializer per descriptor element, in element order.
        return new l92[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public Object deserialize(transmittanceTarget decoder) {
        cl6 desc = descriptor;
        refractionSampler structureDecoder = decoder.anamorphicBinder(desc);
        // Bit n is set once element n has been read
        int seenMask = 0;
        boolean advertise = false;
        boolean payment = false;
        boolean trial = false;
        boolean spare = false;
        boolean reading = true;
        while (reading) {
            // The decoder returns the next element index, or -1 when the structure ends; a
            // repeated index overwrites the earlier value and leaves its bit set.
            int elementIndex = structureDecoder.anamorphicKernel(desc);
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                advertise = structureDecoder.anamorphicIndex(desc, 0);
                seenMask |= 1;
            } else if (elementIndex == 1) {
                payment = structureDecoder.anamorphicIndex(desc, 1);
                seenMask |= 2;
            } else if (elementIndex == 2) {
                trial = structureDecoder.anamorphicIndex(desc, 2);
                seenMask |= 4;
            } else {
                if (elementIndex != 3) {
                    // Any index beyond the four descriptor elements is rejected.
                    throw new UnknownFieldException(elementIndex);
                }
                spare = structureDecoder.anamorphicIndex(desc, 3);
                seenMask |= 8;
            }
        }
        // The structure is closed before construction, so the completeness check runs only after
        // the decoder has finished.
        structureDecoder.anamorphic(desc);
        return new AppControlReply(seenMask, advertise, payment, trial, spare);
    }

    @Override
    public cl6 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(li encoder, Object obj) {
        AppControlReply value = (AppControlReply) obj;
        cl6 desc = descriptor;
        refractionScalar structureEncoder = encoder.anamorphicBinder(desc);
        structureEncoder.anamorphicMapper(desc, 0, value.advertise);
        structureEncoder.anamorphicMapper(desc, 1, value.payment);
        structureEncoder.anamorphicMapper(desc, 2, value.trial);
        structureEncoder.anamorphicMapper(desc, 3, value.spare);
        // Closes the structure opened with the same descriptor.
        structureEncoder.anamorphic(desc);
    }

    static {
        AppControlReplySerializer appControlReplySerializer = new AppControlReplySerializer();
        INSTANCE = appControlReplySerializer;
        px4 descriptorBuilder = new px4("renrevik.core.service.protocol.app.AppControlReply", appControlReplySerializer, 4);
        // Elements get indices 0 to 3 in the order they are added, and those indices must match
        // the ones used in serialize, deserialize and the seenMask bits.
        descriptorBuilder.anamorphicDetector("advertise", false);
        descriptorBuilder.anamorphicDetector("payment", false);
        descriptorBuilder.anamorphicDetector("trial", false);
        descriptorBuilder.anamorphicDetector("spare", false);
        descriptor = descriptorBuilder;
    }
}
