/*
 * Walks the SEI messages in a buffer, reading each payload's type and size, and passes qualifying
 * user-data payloads to writeCaptionPayload. That method copies the caption byte triples into
 * every FrameReader and commits one sample per reader at the given time. A malformed or oversized
 * size makes the walk jump to the buffer's limit.
 */
package com.evrimex.colors.oppo.engine;

import com.google.common.base.Preconditions;

public abstract class CaptionSeiParser {

    public static EffectSettings settings;

    public static void parseSeiMessages(long presentationTimeUs, BitWriter seiBuffer, FrameReader[] captionsOnly) {
        // The loop stops with one byte left, so a lone trailing byte is never parsed.
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = 0;
            int typeByte;
            // Type and size are each a sum of bytes in which 255 means another byte follows, so
            // bytes 255, 10 give 265. Running out of bytes gives -1, and a truncated type always
            // leaves a -1 size as well.
            do {
                if (seiBuffer.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                typeByte = seiBuffer.readUnsignedByte();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            while (true) {
                if (seiBuffer.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                int sizeByte = seiBuffer.readUnsignedByte();
                payloadSize += sizeByte;
                if (sizeByte != 255) {
                    break;
                }
            }
            int payloadStartPosition = seiBuffer.position;
            // Computed before the header reads below, so the final setPosition skips the whole
            // payload however many bytes were consumed.
            int nextPayloadPosition = payloadStartPosition + payloadSize;
            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                LogUtil.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = seiBuffer.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                int userIdentifier = 0;
                if (providerCode == 49) {
                    userIdentifier = seiBuffer.readInt();
                }
                int userDataType = seiBuffer.readUnsignedByte();
                if (providerCode == 47) {
                    seiBuffer.skipBytes(1);
                }
                boolean messageIsSupportedCaption = false;
                if (countryCode == 181) {
                    if (providerCode == 49 || providerCode == 47) {
                        if (userDataType == 3) {
                            messageIsSupportedCaption = true;
                        }
                    }
                }
                if (providerCode == 49) {
                    messageIsSupportedCaption &= userIdentifier == 1195456820;
                }
                if (messageIsSupportedCaption) {
                    writeCaptionPayload(presentationTimeUs, seiBuffer, captionsOnly);
                }
            }
            seiBuffer.setPosition(nextPayloadPosition);
        }
    }

    public static void writeCaptionPayload(long presentationTimeUs, BitWriter seiBuffer, FrameReader[] captionsOnly) {
        int ccCount = seiBuffer.readUnsignedByte();
        // Bit 64 of the first byte gates writing, and its low 5 bits count 3-byte entries, so 0x45
        // gives 5 entries and 15 bytes. When the bit is clear nothing is written.
        if ((ccCount & 64) != 0) {
            seiBuffer.skipBytes(1);
            int ccDataSize = (ccCount & 31) * 3;
            int userDataPosition = seiBuffer.position;
            for (FrameReader output : captionsOnly) {
                // Rewinds for each reader so that all of them receive the same bytes.
                seiBuffer.setPosition(userDataPosition);
                output.appendData(ccDataSize, seiBuffer);
                // Throws IllegalStateException for -9223372036854775807, after that reader has
                // already received the data.
                Preconditions.checkState(presentationTimeUs != -9223372036854775807L);
                output.commitSample(presentationTimeUs, 1, ccDataSize, 0, null);
            }
        }
    }
}
