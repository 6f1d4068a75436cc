/*
 * Converts objects to and from text with kotlinx.serialization strategies under a single
 * ConfigOptions configuration. decode reads the whole string through an ObjectDecoder started in
 * object mode and finishes the reader afterwards. encode writes into a TextBuffer and returns its
 * text. DEFAULT is a ready instance with fixed options.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.SerializationStrategy;

public abstract class TextFormatBase implements StringCodec {
    public static final ScalarResampleView DEFAULT = new ScalarResampleView(new ConfigOptions(false, false, false, true, "    ", "type", true, NonlinearCell.POLYMORPHIC, true), StateFlowFactory.DEFAULT_SCALAR);
    public final ConfigOptions configuration;
    public final ResampleScalar resampleScalar;
    public final NormalizeStage normalizeStage = new NormalizeStage((byte) 20);

    public TextFormatBase(ConfigOptions configuration, ResampleScalar resampleScalar) {
        this.configuration = configuration;
        this.resampleScalar = resampleScalar;
    }

    public final Object decode(Deserializer deserializer, String string) {
        // getClass() throws NullPointerException for a null deserializer or string before any
        // reading starts.
        deserializer.getClass();
        string.getClass();
        AttenuateProcessor reader = ReflectionHelper2.openReader(this, string);
        Object result = new ObjectDecoder(this, ReadMode.OBJ, reader, deserializer.getDescriptor(), null).decodeWith(deserializer);
        // finish runs only after a successful decode; an exception from decodeWith leaves it
        // uncalled.
        reader.finish();
        return result;
    }

    public final String encode(SerializationStrategy serializer, Object obj) {
        serializer.getClass();
        TextBuffer composerImpl = new TextBuffer((byte) 5);
        try {
            ZipSupport.encodeTo(this, composerImpl, serializer, obj);
            // The text is read before the finally block releases the buffer, and that release also
            // runs when encoding throws.
            return composerImpl.toString();
        } finally {
            composerImpl.release();
        }
    }
}
