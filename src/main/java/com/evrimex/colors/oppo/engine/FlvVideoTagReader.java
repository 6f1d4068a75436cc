/*
 * Reads FLV video tags carrying AVC. parseVideoHeader reads the codec and frame type and must run
 * before parseVideoData, which uses the stored frameType. The first config packet publishes the
 * track format once and sets nalLengthSize. Later data packets are rewritten, with each length
 * prefix replaced by the four bytes of headerBuffer, and sent as one sample.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.ParserException;

public final class FlvVideoTagReader extends TagReaderBase {
    public final BitWriter headerBuffer = new BitWriter(BitmapConverter.START_CODE);
    public final BitWriter lengthBuffer = new BitWriter(4);
    public boolean configSeen;
    public int frameType;
    public int nalLengthSize;
    public boolean sampleSent;

    public FlvVideoTagReader(FrameReader frameReader) {
        super(frameReader);
    }

    public final boolean parseVideoData(long timeOffsetUs, BitWriter bitWriter) throws ParserException {
        int i;
        FrameReader frameReader = (FrameReader) this.output;
        int readUnsignedByte = bitWriter.readUnsignedByte();
        // Signed 24-bit value read byte by byte, scaled by 1000
        bitWriter.ensureReadable(3);
        byte[] data = bitWriter.data;
        int position = bitWriter.position;
        bitWriter.position = position + 1;
        // Example: bytes FF FF FE give 0xFFFF0000, then 0xFFFFFF00, then 0xFFFFFFFE, which is -2,
        // so the time shifts by -2000.
        int high = (data[position] & 0xff) << 24 >> 8;
        bitWriter.position = position + 2;
        int middle = (data[position + 1] & 0xff) << 8 | high;
        bitWriter.position = position + 3;
        long sampleTimeUs = ((data[position + 2] & 0xff) | middle) * 1000L + timeOffsetUs;
        // Packet type 0 is the config record. Only the first one is used, and later ones fall
        // through and return false.
        if (readUnsignedByte == 0 && !this.configSeen) {
            byte[] configData = new byte[bitWriter.bytesLeft()];
            bitWriter.readBytes(0, bitWriter.bytesLeft(), configData);
            CodecConfig config = CodecConfig.parse(new BitWriter(configData));
            this.nalLengthSize = config.nalLengthSize;
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.containerMimeType = MimeTypes.normalizeMimeType("video/x-flv");
            requestBuilder.sampleMimeType = MimeTypes.normalizeMimeType("video/avc");
            requestBuilder.codecs = config.codecs;
            requestBuilder.width = config.width;
            requestBuilder.height = config.height;
            requestBuilder.pixelWidthHeightRatio = config.pixelWidthHeightRatio;
            requestBuilder.initializationData = config.initializationData;
            frameReader.format(new BitmapCallback(requestBuilder));
            this.configSeen = true;
        } else if (readUnsignedByte == 1 && this.configSeen) {
            // A frame type of 1 becomes flag value 1, which is passed as the sample flags. Any
            // other frame type gives 0.
            if (this.frameType == 1) {
                i = 1;
            } else {
                i = 0;
            }
            // Until a first sample has been sent, frames with flag 0 are dropped and the method
            // returns false.
            if (this.sampleSent || i != 0) {
                BitWriter lengthBuffer = this.lengthBuffer;
                byte[] lengthData = lengthBuffer.data;
                // Clears the high bytes so that an n-byte length copied into the tail of the
                // 4-byte buffer reads as a big-endian int. For example, with nalLengthSize 2, the
                // bytes 01 2C read as 300.
                lengthData[0] = 0;
                lengthData[1] = 0;
                lengthData[2] = 0;
                int offset = 4 - this.nalLengthSize;
                int sampleSize = 0;
                while (bitWriter.bytesLeft() > 0) {
                    byte[] lengthBytes = lengthBuffer.data;
                    bitWriter.readBytes(offset, this.nalLengthSize, lengthBytes);
                    lengthBuffer.setPosition(0);
                    int nalLength = lengthBuffer.readInt();
                    BitWriter headerBuffer = this.headerBuffer;
                    headerBuffer.setPosition(0);
                    // Each length prefix is replaced by four bytes from headerBuffer, so every
                    // unit adds 4 to the sample size.
                    frameReader.sampleData(4, headerBuffer);
                    sampleSize += 4;
                    frameReader.sampleData(nalLength, bitWriter);
                    sampleSize += nalLength;
                }
                // Returns true only when a sample was written.
                frameReader.sampleMetadata(sampleTimeUs, i, sampleSize, 0, null);
                this.sampleSent = true;
                return true;
            }
        }
        return false;
    }

    public final boolean parseVideoHeader(BitWriter data) throws EngineToken {
        int header = data.readUnsignedByte();
        // The upper nibble is the frame type and the lower nibble is the codec id. Only codec id 7
        // is accepted, and any other value throws.
        int i2 = (header >> 4) & 15;
        int i3 = header & 15;
        if (i3 == 7) {
            this.frameType = i2;
            // Frame type 5 returns false. Every other frame type returns true.
            if (i2 != 5) {
                return true;
            }
            return false;
        }
        throw new EngineToken(EngineHelpers.withIntSuffix(i3, "Video format not supported: "));
    }
}
