/*
 * Serializes lists as repeated fields of the protobuf wire format through a ProtoWriter unwrapped
 * from the given holder, and sizes such lists without writing them. Each write method skips null
 * or empty lists, then either packs the list (one tag with wire type 2, a varint byte length, then
 * the untagged values) or writes a tag before every element. In packed mode the length loop and
 * the write loop must encode each value the same way, or the prefix no longer matches. Class
 * initialization also looks up optional protobuf classes by reflection, and mergeUnknownFields
 * appends one message's unknown fields to another's.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.List;

public abstract class ProtoListUtil {
    public static void writeBoolList(
            int fieldNumber,
            List<Boolean> values,
            EngineMarker20 writer,
            boolean packed)
    {
        // Returning early means an empty list produces no bytes at all, not even a zero-length
        // packed field.
        if (values == null || values.isEmpty()) {
            return;
        }
        ProtoWriter w = extractWriter(writer);
        if (packed) {
            w.writeTag(fieldNumber, 2);
            // The byte length must be known before any value is written, because it precedes them
            // on the wire.
            int size = 0;
            // Each bool encodes as one byte, so the byte length equals the element count; e.g.
            // [true, false, true] writes the tag, length 3, then 1, 0, 1.
            for (Boolean val : values) {
                size += 1;
            }
            w.writeVarint32(size);
            for (Boolean b : values) {
                // Unboxing here throws NullPointerException for a null element, after the tag and
                // length are already written.
                w.writeBoolNoTag(b ? (byte) 1 : (byte) 0);
            }
        } else {
            for (Boolean b : values) {
                w.writeBool(fieldNumber, b);
            }
        }
    }

    public static void writeDoubleList(
            int fieldNumber,
            List<Double> values,
            EngineMarker20 writer,
            boolean packed)
    {
        if (values == null || values.isEmpty()) {
            return;
        }
        ProtoWriter w = extractWriter(writer);
        if (packed) {
            w.writeTag(fieldNumber, 2);
            int size = 0;
            // Eight bytes per double, so two values give length 16.
            for (Double aDouble : values) {
                size += 8;
            }
            w.writeVarint32(size);
            for (Double d : values) {
                // Raw bits keep each NaN's exact bit pattern rather than collapsing it to one
                // canonical NaN.
                w.writeFixed64NoTag(Double.doubleToRawLongBits(d));
            }
        } else {
            for (Double d : values) {
                w.writeFixed64(fieldNumber, Double.doubleToRawLongBits(d));
            }
        }
    }

    public static void writeEnumList(
            int fieldNumber,
            List<Integer> values,
            EngineMarker20 writer,
            boolean packed)
    {
        if (values == null || values.isEmpty()) {
            return;
        }
        ProtoWriter w = extractWriter(writer);
        if (packed) {
            w.writeTag(fieldNumber, 2);
            int size = 0;
            // Sized with int32Size to match writeInt32NoTag below, value by value.
            for (int i = 0; i < values.size(); i++) {
                size += ProtoWriter.int32Size(values.get(i));
            }
            w.writeVarint32(size);
            for (Integer v : values) {
                w.writeInt32NoTag(v);
            }
        } else {
            for (Integer v : values) {
                w.writeInt32(fieldNumber, v);
            }
        }
    }

    public static void writeFixed32List(
            int fieldNumber,
            List<Integer> values,
            EngineMarker20 writer,
            boolean packed)
    {
        if (values == null || values.isEmpty()) {
            return;
        }
        ProtoWriter w = extractWriter(writer);
        if (packed) {
            w.writeTag(fieldNumber, 2);
            int size = 0;
            for (Integer val : values) {
                // Fixed width: 4 bytes per value whatever its magnitude, e.g. three values give
                // length 12.
                size += 4;
            }
            w.writeVarint32(size);
            for (Integer v : values) {
                w.writeFixed32NoTag(v);
            }
        } else {
            for (Integer v : values) {
                w.writeFixed32(fieldNumber, v);
            }
        }
    }

    public static void writeFixed64List(
            int fieldNumber,
            List<Long> values,
            EngineMarker20 writer,
            boolean packed)
    {
        if (values == null || values.isEmpty()) {
            return;
        }
        ProtoWriter w = extractWriter(writer);
        if (packed) {
            w.writeTag(fieldNumber, 2);
            int size = 0;
            for (Long aLong : values) {
                // 8 bytes per value, e.g. three values give length 24.
                size += 8;
            }
            w.writeVarint32(size);
            for (Long l : values) {
                w.writeFixed64NoTag(l);
            }
        } else {
            for (Long l : values) {
                w.writeFixed64(fieldNumber, l);
            }
        }
    }

    public static void writeFloatList(
            int fieldNumber,
            List<Float> values,
            EngineMarker20 writer,
            boolean packed)
    {
        if (values == null || values.isEmpty()) {
            return;
        }
        ProtoWriter w = extractWriter(writer);
        if (packed) {
            w.writeTag(fieldNumber, 2);
            int size = 0;
            for (Float aFloat : values) {
                size += 4;
            }
            w.writeVarint32(size);
            for (Float f : values) {
                // Floats go out as their raw 32-bit pattern, 4 bytes each, so NaN payloads
                // survive.
                w.writeFixed32NoTag(Float.floatToRawIntBits(f));
            }
        } else {
            for (Float f : values) {
                w.writeFixed32(fieldNumber, Float.floatToRawIntBits(f));
            }
        }
    }

    public static void writeInt32List(
            int fieldNumber,
            List<Integer> values,
            EngineMarker20 writer,
            boolean packed)
    {
        if (values == null || values.isEmpty()) {
            return;
        }
        ProtoWriter w = extractWriter(writer);

        if (packed) {
            w.writeTag(fieldNumber, 2);
            int size = 0;
            // Same encoding as writeEnumList: each value's varint size is summed before any value
            // is written.
            for (int i = 0; i < values.size(); i++) {
                size += ProtoWriter.int32Size(values.get(i));
            }
            w.writeVarint32(size);
            for (Integer v : values) {
                w.writeInt32NoTag(v);
            }
        } else {
            for (Integer v : values) {
                w.writeInt32(fieldNumber, v);
            }
        }
    }

    public static void writeInt64List(
            int fieldNumber,
            List<Long> values,
            EngineMarker20 writer,
            boolean packed)
    {
        if (values == null || values.isEmpty()) {
            return;
        }
        ProtoWriter w = extractWriter(writer);
        if (packed) {
            w.writeTag(fieldNumber, 2);
            int size = 0;
            for (Long aLong : values) {
                // int64 is sized and written with the same varintSize and writeUInt64 calls as
                // writeUInt64List.
                size += ProtoWriter.varintSize(aLong);
            }
            w.writeVarint32(size);
            for (Long l : values) {
                w.writeUInt64NoTag(l);
            }
        } else {
            for (Long l : values) {
                w.writeUInt64(fieldNumber, l);
            }
        }
    }

    public static void writeSFixed32List(
            int fieldNumber,
            List<Integer> values,
            EngineMarker20 writer,
            boolean packed)
    {
        if (values == null || values.isEmpty()) {
            return;
        }
        ProtoWriter w = extractWriter(writer);
        if (packed) {
            w.writeTag(fieldNumber, 2);
            int size = 0;
            // The length assumes 4 bytes per value whether the int is negative or not, as in
            // writeFixed32List.
            for (Integer integer : values) {
                size += 4;
            }
            w.writeVarint32(size);
            for (Integer v : values) {
                w.writeFixed32NoTag(v);
            }
        } else {
            for (Integer v : values) {
                w.writeFixed32(fieldNumber, v);
            }
        }
    }

    public static void writeSFixed64List(
            int fieldNumber,
            List<Long> values,
            EngineMarker20 writer,
            boolean packed)
    {
        if (values == null || values.isEmpty()) {
            return;
        }
        ProtoWriter w = extractWriter(writer);
        if (packed) {
            w.writeTag(fieldNumber, 2);
            int size = 0;
            for (Long aLong : values) {
                // 8 bytes each, as in writeFixed64List.
                size += 8;
            }
            w.writeVarint32(size);
            for (Long l : values) {
                w.writeFixed64NoTag(l);
            }
        } else {
            for (Long l : values) {
                w.writeFixed64(fieldNumber, l);
            }
        }
    }

    public static void writeSInt32List(
            int fieldNumber,
            List<Integer> values,
            EngineMarker20 writer,
            boolean packed)
    {
        if (values == null || values.isEmpty()) {
            return;
        }
        ProtoWriter w = extractWriter(writer);
        if (packed) {
            w.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < values.size(); i++) {
                int val = values.get(i);
                // ZigZag maps signed to unsigned so small magnitudes stay short: -1 gives (-2) ^
                // (-1) = 1, 1 gives 2, -2 gives 3. The arithmetic shift v >> 31 is needed, as it
                // yields all ones for negatives and zero otherwise.
                size += ProtoWriter.uint32Size((val << 1) ^ (val >> 31));
            }
            w.writeVarint32(size);
            for (Integer v : values) {
                w.writeVarint32((v << 1) ^ (v >> 31));
            }
        } else {
            for (Integer v : values) {
                w.writeUInt32(fieldNumber, (v << 1) ^ (v >> 31));
            }
        }
    }

    public static void writeSInt64List(
            int fieldNumber,
            List<Long> values,
            EngineMarker20 writer,
            boolean packed)
    {
        if (values == null || values.isEmpty()) {
            return;
        }
        ProtoWriter w = extractWriter(writer);
        if (packed) {
            w.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < values.size(); i++) {
                long val = values.get(i);
                // Same ZigZag over 64 bits, shifting by 63; e.g. -3 gives (-6) ^ (-1) = 5.
                size += ProtoWriter.varintSize((val << 1) ^ (val >> 63));
            }
            w.writeVarint32(size);
            for (Long v : values) {
                w.writeUInt64NoTag((v << 1) ^ (v >> 63));
            }
        } else {
            for (Long v : values) {
                w.writeUInt64(fieldNumber, (v << 1) ^ (v >> 63));
            }
        }
    }

    public static void writeUInt32List(
            int fieldNumber,
            List<Integer> values,
            EngineMarker20 writer,
            boolean packed)
    {
        if (values == null || values.isEmpty()) {
            return;
        }
        ProtoWriter w = extractWriter(writer);
        if (packed) {
            w.writeTag(fieldNumber, 2);
            int size = 0;
            for (Integer val : values) {
                // uint32 values are sized with uint32Size and written with writeVarint32, the same
                // pairing the sint32 path uses after ZigZag.
                size += ProtoWriter.uint32Size(val);
            }
            w.writeVarint32(size);
            for (Integer v : values) {
                w.writeVarint32(v);
            }
        } else {
            for (Integer v : values) {
                w.writeUInt32(fieldNumber, v);
            }
        }
    }

    /**
     * Identical on the wire to writeInt64List.
     */
    public static void writeUInt64List(
            int fieldNumber,
            List<Long> values,
            EngineMarker20 writer,
            boolean packed)
    {
        if (values == null || values.isEmpty()) {
            return;
        }
        ProtoWriter w = extractWriter(writer);
        if (packed) {
            w.writeTag(fieldNumber, 2);
            int size = 0;
            for (Long aLong : values) {
                size += ProtoWriter.varintSize(aLong);
            }
            w.writeVarint32(size);
            for (Long l : values) {
                w.writeUInt64NoTag(l);
            }
        } else {
            for (Long l : values) {
                w.writeUInt64(fieldNumber, l);
            }
        }
    }

    /**
     * Returns only the packed payload size: no tag, no length prefix. A null list throws
     * NullPointerException, and an empty one returns 0.
     */
    public static int computeEnumListSizeNoTag(List<Integer> values) {
        int size = 0;
        int count = values.size();
        if (count == 0) {
            return 0;
        }
        for (int i = 0; i < count; i++) {
            size += ProtoWriter.int32Size(values.get(i));
        }
        return size;
    }

    /**
     * Unlike the NoTag methods this counts the unpacked form, a tag before each value: count * (4
     * + tagSize), e.g. 3 values with a 1-byte tag give 15.
     */
    public static int computeFixed32ListSize(int fieldNumber, List<Integer> values) {
        int count = values.size();
        if (count == 0) {
            return 0;
        }
        int tagSize = ProtoWriter.tagSize(fieldNumber);
        int dataSize = count * 4;
        return dataSize + count * tagSize;
    }

    /**
     * Unpacked size with 8-byte values: 3 values with a 1-byte tag give 27.
     */
    public static int computeFixed64ListSize(int fieldNumber, List<Long> values) {
        int count = values.size();
        if (count == 0) {
            return 0;
        }
        int tagSize = ProtoWriter.tagSize(fieldNumber);
        int dataSize = count * 8;
        return dataSize + count * tagSize;
    }

    /**
     * Mirrors the packed length loop of writeInt32List, so it gives the same number for the same
     * list.
     */
    public static int computeInt32ListSizeNoTag(List<Integer> values) {
        int size = 0;
        int count = values.size();
        if (count == 0) {
            return 0;
        }
        for (int i = 0; i < count; i++) {
            size += ProtoWriter.int32Size(values.get(i));
        }
        return size;
    }

    /**
     * Matches the packed length of writeInt64List and writeUInt64List.
     */
    public static int computeInt64ListSizeNoTag(List<Long> values) {
        int size = 0;
        int count = values.size();
        if (count == 0) {
            return 0;
        }
        for (int i = 0; i < count; i++) {
            size += ProtoWriter.varintSize(values.get(i));
        }
        return size;
    }

    public static int computeSInt32ListSizeNoTag(List<Integer> values) {
        int size = 0;
        int count = values.size();
        if (count == 0) {
            return 0;
        }
        for (int i = 0; i < count; i++) {
            // Values are zigzagged before sizing, as writeSInt32List does; e.g. [-1, 1] sizes the
            // varints of 1 and 2.
            int val = values.get(i);
            size += ProtoWriter.uint32Size((val << 1) ^ (val >> 31));
        }
        return size;
    }

    public static int computeSInt64ListSizeNoTag(List<Long> values) {
        int size = 0;
        int count = values.size();
        if (count == 0) {
            return 0;
        }
        for (int i = 0; i < count; i++) {
            long val = values.get(i);
            // 64-bit ZigZag with shift 63, as in writeSInt64List.
            size += ProtoWriter.varintSize((val << 1) ^ (val >> 63));
        }
        return size;
    }

    public static int computeUInt32ListSizeNoTag(List<Integer> values) {
        int size = 0;
        int count = values.size();
        if (count == 0) {
            return 0;
        }
        for (int i = 0; i < count; i++) {
            // No ZigZag: the int is sized as an unsigned 32-bit varint, as writeUInt32List writes
            // it.
            size += ProtoWriter.uint32Size(values.get(i));
        }
        return size;
    }

    public static int computeUInt64ListSizeNoTag(List<Long> values) {
        int size = 0;
        int count = values.size();
        if (count == 0) {
            return 0;
        }
        for (int i = 0; i < count; i++) {
            size += ProtoWriter.varintSize(values.get(i));
        }
        return size;
    }

    private static ProtoWriter extractWriter(EngineMarker20 part) {
        // Throws ClassCastException if the part is not a ProtoWriterHolder or its writer is not a
        // ProtoWriter.
        return (ProtoWriter) ((ProtoWriterHolder) part).writer;
    }

    /**
     * Null when the class cannot be loaded; static fields are set in textual order, so this lookup
     * runs first.
     */
    public static final Class<?> GENERATED_MESSAGE_CLASS = getClassForName("androidx.datastore.preferences.protobuf.GeneratedMessage");

    /**
     * Null when the schema class is absent or cannot be built with a public no-argument
     * constructor.
     */
    public static final UnknownFieldHandler UNKNOWN_FIELD_SCHEMA_FULL
            = getUnknownFieldSetSchema("androidx.datastore.preferences.protobuf.UnknownFieldSetSchema");

    /**
     * Always present, unlike the full schema.
     */
    public static final UnknownFieldHandler UNKNOWN_FIELD_SCHEMA_LITE = new UnknownFieldHandler();

    private static Class<?> getClassForName(String className) {
        // Reading the field initializes ProtoRuntime before the lookup.
        ProtoRuntime runtime = ProtoRuntime.DEFAULT;
        try {
            // Any Throwable is swallowed, including linkage errors, so a missing class reads as
            // null.
            return Class.forName(className);
        } catch (Throwable t) {
            return null;
        }
    }
    private static UnknownFieldHandler getUnknownFieldSetSchema(String className) {
        try {
            Class<?> clazz = getClassForName(className);
            // Cast failures and constructor exceptions are caught by the outer catch and yield
            // null.
            return clazz != null
                    ? (UnknownFieldHandler) clazz.getConstructor().newInstance()
                    : null;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Returns the given unknown fields untouched; every other argument is ignored.
     */
    public static Object passThrough(Object obj, int num, FieldReader reader, Object uFields,
                                     UnknownFieldHandler schema) {
        return uFields;
    }

    /**
     * Appends list's unknown tags and values after those of jsonObj, keeping tags and values
     * index-aligned; e.g. counts 2 and 3 give 5 entries, the second message's at indexes 2 to 4.
     * If the other set equals the default, the target keeps its own set.
     */
    public static void mergeUnknownFields(UnknownFieldHandler schema, Object jsonObj,
                                          Object list) {
        ProtoMessage message = (ProtoMessage) jsonObj;
        UnknownFieldData fields = message.unknownFields;
        UnknownFieldData otherFields = ((ProtoMessage) list).unknownFields;
        UnknownFieldData empty = UnknownFieldData.DEFAULT;
        if (!empty.equals(otherFields)) {
            if (empty.equals(fields)) {
                // The shared empty set is never changed, so the merge goes into a new set.
                int count = fields.count + otherFields.count;
                int[] tags = Arrays.copyOf(fields.tags, count);
                System.arraycopy(otherFields.tags, 0, tags, fields.count, otherFields.count);
                Object[] values = Arrays.copyOf(fields.values, count);
                System.arraycopy(otherFields.values, 0, values, fields.count, otherFields.count);
                fields = new UnknownFieldData(count, tags, values, true);
            } else if (!otherFields.equals(empty)) {
                // A set that is not mutable cannot grow in place, so throwImmutable is called and
                // the message is left as it was.
                if (!fields.mutable) {
                    ProtoErrors.throwImmutable();
                    return;
                }
                int count = fields.count + otherFields.count;
                // Called before the copies, which write indexes fields.count to count - 1 of both
                // arrays.
                fields.ensureCapacity(count);
                System.arraycopy(otherFields.tags, 0, fields.tags, fields.count, otherFields.count);
                System.arraycopy(otherFields.values, 0, fields.values, fields.count, otherFields.count);
                // The count moves only after both arrays hold the new entries.
                fields.count = count;
            }
        }
        // Needed for the branch that built a new set; in the other branches it reassigns the same
        // object.
        message.unknownFields = fields;
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Null-safe: two nulls are equal, a null a with a non-null b is not, and otherwise
        // a.equals(b) decides.
        return a == b || (a != null && a.equals(b));
    }
}
