/*
 * Holds two maps, one of per-class encoders and one of scoped encoders, and uses both to write a
 * message to a byte stream. Registering an encoder for a class puts it in the first map and
 * removes any scoped entry for that class, so the new registration takes over. encode builds a
 * ProtobufEncoder that shares both maps and writes to the caller's stream. It then hands the
 * message to the encoder registered for EncodableMessage.
 */
package com.evrimex.colors.oppo.engine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderRegistryApi {
    public static final ByteCodec DEFAULT_CODEC = new ByteCodec((byte) 3);
    public final byte type;
    public final HashMap encoders;
    public final HashMap scopedEncoders;

    public EncoderRegistry(byte type) {
        this.type = type;
        // Both branches create the same two empty maps, so the type byte only affects what is
        // stored in the field.
        switch (type) {
            case 2:
                this.encoders = new HashMap<>();
                this.scopedEncoders = new HashMap<>();
                return;
            default:
                this.encoders = new HashMap<>();
                this.scopedEncoders = new HashMap<>();
                return;
        }
    }

    public void encode(EncodableMessage featureV2, ByteArrayOutputStream outputStream) throws IOException {
        // Reading the static field makes sure the encoder class is initialised
        Object obj = ProtobufEncoder.DEFAULT_VALUE;
        HashMap scopedEncoders = this.scopedEncoders;
        HashMap encoders = this.encoders;
        ProtobufEncoder protobufEncoder = new ProtobufEncoder(outputStream, encoders, scopedEncoders);
        // The lookup key is the EncodableMessage class itself, not the runtime class of featureV2,
        // so every message goes through this one encoder.
        Encoder2 encoder = (Encoder2) encoders.get(EncodableMessage.class);
        if (encoder == null) {
            String text = "No encoder for " + String.valueOf(EncodableMessage.class);
            throw new EncodeException(text, 0);
        }
        encoder.encode(featureV2, protobufEncoder);
    }

    @Override
    public EncoderRegistryApi registerEncoder(Class cls, Encoder2 encoder2) {
        switch (this.type) {
            case 0:
                this.encoders.put(cls, encoder2);
                this.scopedEncoders.remove(cls);
                return this;
            default:
                this.encoders.put(cls, encoder2);
                this.scopedEncoders.remove(cls);
                return this;
        }
    }

    /**
     * Keeps the caller's maps by reference, so registrations made here also change those maps.
     */
    public EncoderRegistry(HashMap encoders, HashMap scopedEncoders) {
        this.type = 1;
        this.encoders = encoders;
        this.scopedEncoders = scopedEncoders;
    }
}
