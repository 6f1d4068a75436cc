/*
 * Writes objects to an output stream in the protobuf wire format, acting as the RecordAppender
 * that object encoders call back into. encodeObject dispatches on the runtime type. Strings, byte
 * arrays, doubles and floats are written directly, while numbers and booleans go through
 * encodeLong and encodeInt. Collections repeat the same field, maps become nested entry messages,
 * and other objects go to the two encoder maps or to the enum and reflective fallbacks.
 * encodeNested runs an encoder twice, first into a byte counter to learn the length prefix, so the
 * output field and the shared valueContext are mutable state reused by every call on one instance.
 */
package com.evrimex.colors.oppo.engine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EncodeContext implements RecordAppender {
    /**
     * Used to turn CharSequence values into the bytes written for string fields.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * KEY and VALUE describe the two fields of a map entry message; each carries a ProtoField
     * property, which tagOf reads.
     */
    public static final FieldDescriptor KEY;
    public static final FieldDescriptor VALUE;
    /**
     * Used by encodeObject as the nested encoder for every Map entry.
     */
    public static final EntryEncoder ENTRY_ENCODER;
    /**
     * One context reused for every ValueEncoder call; encodeObject overwrites its nested, field
     * and skipDefault before each use.
     */
    public final ValueEncoderContext valueContext = new ValueEncoderContext(this, (byte) 0);
    /**
     * Not final because encodeNested swaps in a byte counter during its measuring pass and
     * restores this stream afterwards.
     */
    public OutputStream output;
    /**
     * Looked up by the exact runtime class from getClass, so a subclass of a registered type does
     * not match its parent's encoder.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;

    static {
        // The map-entry descriptors are built with ProtoField properties made from 1 and 2,
        // matching the key and value positions of an entry.
        FieldEncodingSpec encoding = new FieldEncodingSpec(1);
        HashMap map = new HashMap();
        map.put(ProtoField.class, encoding);
        KEY = new FieldDescriptor("key", ProtoMaps.toPropertyMap(map));
        FieldEncodingSpec encoding1 = new FieldEncodingSpec(2);
        HashMap map1 = new HashMap();
        map1.put(ProtoField.class, encoding1);
        VALUE = new FieldDescriptor("value", ProtoMaps.toPropertyMap(map1));
        ENTRY_ENCODER = new EntryEncoder((byte) 0);
    }

    public EncodeContext(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    /**
     * Throws EncodeException when the descriptor has no ProtoField property, so every field
     * written through this class must carry one.
     */
    public static int tagOf(FieldDescriptor field) {
        ProtoField protoField = (ProtoField)field.getProperty(ProtoField.class);
        if (protoField == null) {
            throw new EncodeException("Field has no @Protobuf config", 0);
        }
        return protoField.tag();
    }

    /**
     * Passes skipDefault as true, so empty strings, zero numbers and zero-length nested messages
     * are left out.
     */
    @Override
    public final RecordAppender add(FieldDescriptor field, Object o) throws IOException {
        encodeObject(field, o, true);
        return this;
    }

    /**
     * When skipDefault is true a zero value writes nothing at all, neither tag nor payload;
     * otherwise the ProtoField's intEncoding ordinal selects varint, ZigZag or fixed 32-bit form,
     * and any other ordinal writes nothing.
     */
    public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            ProtoField protoField = (ProtoField)field.getProperty(ProtoField.class);
            if (protoField == null) {
                throw new EncodeException("Field has no @Protobuf config", 0);
            }
            int ordinal = protoField.intEncoding().ordinal();
            if (ordinal == 0) {
                // A key with no low bits set is wire type 0; for tag 3 and value 150 this writes
                // 0x18, then 0x96 0x01.
                writeVarint32(protoField.tag() << 3);
                writeVarint32(value);
                return;
            }
            if (ordinal == 1) {
                // ZigZag encoding for signed values
                writeVarint32(protoField.tag() << 3);
                // For example -1 becomes 1 and 1 becomes 2, so small negative numbers stay short
                // instead of taking five bytes.
                writeVarint32(value << 1 ^ value >> 31);
                return;
            }
            if (ordinal == 2) {
                // Wire type 5 marks a fixed 32-bit payload, written as four little-endian bytes.
                writeVarint32(protoField.tag() << 3 | 5);
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
            }
        }
    }

    /**
     * Same scheme as encodeInt, but the varint forms use writeVarint64 and the fixed form is eight
     * bytes.
     */
    public final void encodeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0L) {
            ProtoField protoField = (ProtoField)field.getProperty(ProtoField.class);
            if (protoField == null) {
                throw new EncodeException("Field has no @Protobuf config", 0);
            }
            int ordinal = protoField.intEncoding().ordinal();
            if (ordinal == 0) {
                writeVarint32(protoField.tag() << 3);
                writeVarint64(value);
                return;
            }
            if (ordinal == 1) {
                // ZigZag encoding for signed values
                writeVarint32(protoField.tag() << 3);
                // The arithmetic shift of bit 63 gives all ones for negatives, so -1 maps to 1 and
                // 1 maps to 2.
                writeVarint64(value >> 63 ^ value << 1);
                return;
            }
            if (ordinal == 2) {
                // Wire type 1 marks a fixed 64-bit payload.
                writeVarint32(protoField.tag() << 3 | 1);
                output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
            }
        }
    }

    /**
     * A null value writes nothing. When skipDefault hides an empty or zero value, control falls
     * through to the end of the method without writing.
     */
    public final void encodeObject(FieldDescriptor field, Object o, boolean skipDefault) throws IOException {
        if (o == null) {
            return;
        }
        if (o instanceof CharSequence) {
            CharSequence sequence = (CharSequence)o;
            // The length prefix counts UTF-8 bytes, not characters: a one-character string "é" is
            // written with length 2.
            if (!skipDefault || sequence.length() != 0) {
                writeVarint32(tagOf(field) << 3 | 2);
                byte[] bytes = sequence.toString().getBytes(UTF_8);
                writeVarint32(bytes.length);
                output.write(bytes);
                return;
            }
        } else if (o instanceof Collection) {
            // Elements are written with skipDefault false, so a zero or empty element is still
            // emitted and list positions are kept.
            for (Object o1 : (Collection)o) {
                encodeObject(field, o1, false);
            }
        } else if (o instanceof Map) {
            // Each entry is encoded as a nested KEY/VALUE message under this field, with
            // skipDefault false so even an empty entry is written.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map)o).entrySet()) {
                encodeNested(ENTRY_ENCODER, field, entry, false);
            }
        } else if (o instanceof Double) {
            double doubleValue = (Double)o;
            // Because -0.0 == 0.0 is true, negative zero is also skipped when skipDefault is set.
            if (!skipDefault || doubleValue != 0.0) {
                writeVarint32(tagOf(field) << 3 | 1);
                output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
                return;
            }
        } else if (o instanceof Float) {
            float floatValue = (Float)o;
            if (!skipDefault || floatValue != 0.0f) {
                writeVarint32(tagOf(field) << 3 | 5);
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return;
            }
        } else if (o instanceof Number) {
            encodeLong(field, ((Number)o).longValue(), skipDefault);
        } else if (o instanceof Boolean) {
            // A boolean is written as the int 1 or 0 through encodeInt.
            encodeInt(field, ((Boolean)o).booleanValue() ? 1 : 0, skipDefault);
        } else if (o instanceof byte[]) {
            byte[] bytes = (byte[])o;
            if (!skipDefault || bytes.length != 0) {
                writeVarint32(tagOf(field) << 3 | 2);
                writeVarint32(bytes.length);
                output.write(bytes);
                return;
            }
        } else {
            // Registered object encoders win over value encoders, and both win over the enum and
            // reflective fallbacks below.
            ObjectEncoder objectEncoder = (ObjectEncoder)objectEncoders.get(o.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, field, o, skipDefault);
                return;
            }
            ValueEncoder valueEncoder = (ValueEncoder)valueEncoders.get(o.getClass());
            if (valueEncoder != null) {
                // The shared context is reset on every call because an earlier call may have left
                // another field or flag in it.
                ValueEncoderContext ctx = valueContext;
                ctx.nested = false;
                ctx.field = field;
                ctx.skipDefault = skipDefault;
                valueEncoder.encode(o, ctx);
                return;
            }
            // EngineMarker15 values are cast to ScaleSpec and their scale is written as an int.
            // Enum ordinals are written the same way, both with skipDefault forced true, so a
            // value of 0 is never written.
            if (o instanceof EngineMarker15) {
                encodeInt(field, ((ScaleSpec)(EngineMarker15)o).scale, true);
            } else if (o instanceof Enum) {
                encodeInt(field, ((Enum)o).ordinal(), true);
            } else {
                // Any type not matched above is written as a nested message by the reflective
                // encoder.
                encodeNested(ReflectiveEncoder.INSTANCE, field, o, skipDefault);
            }
        }
    }

    public final void encodeNested(ObjectEncoder encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // First pass only measures the encoded length, second pass writes the bytes.
        LengthCountingStream counter = new LengthCountingStream((byte) 0);
        // The counter is set to zero explicitly so the measured length covers only this value.
        counter.count = 0L;
        long length;
        try {
            // The finally block restores the real stream even when the encoder throws, so later
            // writes never land in the counter.
            OutputStream previous = output;
            output = counter;
            try {
                encoder.encode(value, this);
            } finally {
                output = previous;
            }
            length = counter.count;
        } catch (Throwable e) {
            try {
                counter.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        counter.close();
        // A nested message that encodes to zero bytes is omitted entirely when skipDefault is set.
        if (skipDefault && length == 0) {
            return;
        }
        // The second pass must produce exactly as many bytes as the first, or the length prefix
        // written here will not match the payload; a 3-byte message in field 4 starts 0x22 0x03.
        writeVarint32(tagOf(field) << 3 | 2);
        writeVarint64(length);
        encoder.encode(value, this);
    }

    /**
     * Emits seven bits per byte, lowest first, with the high bit set on every byte except the
     * last: 300 becomes 0xAC 0x02. Because the shift is unsigned, a negative int takes five bytes.
     */
    public final void writeVarint32(int value) throws IOException {
        while (true) {
            OutputStream outputStream = output;
            // The mask -128 covers every bit above the low seven, so zero means the remaining
            // value fits in one final byte.
            if ((value & -128) == 0) {
                outputStream.write(value & 127);
                return;
            } else {
                outputStream.write((value & 127) | 128);
                value >>>= 7;
            }
        }
    }

    /**
     * Same loop as writeVarint32 over a long, so a negative long takes ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        while (true) {
            OutputStream outputStream = output;
            if ((-128 & value) == 0) {
                outputStream.write(((int)value) & 127);
                return;
            } else {
                outputStream.write((((int)value) & 127) | 128);
                value >>>= 7;
            }
        }
    }

    @Override
    public final RecordAppender add(FieldDescriptor field, long value) throws IOException {
        encodeLong(field, value, true);
        return this;
    }
}
