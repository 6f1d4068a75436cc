package com.evrimex.colors.oppo.engine;

/**
 * Decodes byte input and passes each cue to a consumer; reset does nothing unless an
 * implementation overrides it.
 */
public interface ByteProcessor {
    // Decodes the given bytes and collects every cue into one subtitle.
    default DecodedSubtitle decodeToSubtitle(int offset, int length, byte[] data) {
        CueListBuilder builder = CueLists.builder();
        CueCollector collector = new CueCollector(builder, (byte) 1);
        // Decoding starts at index offset of data and reads length bytes.
        decode(data, offset, length, BitmapSpec.ALL, collector);
        return new CueSubtitle(builder.build());
    }

    void decode(byte[] data, int offset, int length, BitmapSpec spec, CueConsumer consumer);

    default void reset() {
    }

    interface Factory {
        StreamFactory INSTANCE = new StreamFactory();

        int bufferSize(AudioCodecState audioCodecState);

        ByteProcessor create(AudioCodecState audioCodecState);

        boolean supportsFormat(AudioCodecState audioCodecState);
    }
}
