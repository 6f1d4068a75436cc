/*
 * Holds a message's fields in a SortedFieldMap and handles freezing, equality and the wire
 * encoding of single field values. makeImmutable walks the stored entries and freezes any nested
 * MessageBase through its schema. It then swaps the map's backing maps for unmodifiable ones, and
 * the isImmutable flag makes later calls return at once. equals and hashCode both delegate to the
 * field map, so they stay consistent. computeSize and writeTo switch on the same WireFieldType
 * ordinals, and each size must equal the bytes the matching write emits.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

public final class ProtoMessage3 {
    /**
     * Set only at the end of a makeImmutable run that reaches the freezing step, and never
     * cleared.
     */
    public boolean isImmutable;
    public final SortedFieldMap fields;

    /**
     * The marker argument is unused; once the first makeImmutable call finishes the freeze, the
     * second one returns at the isImmutable check.
     */
    public ProtoMessage3(int marker) {
        SortedFieldMap created = SortedFieldMap.create();
        this.fields = created;
        makeImmutable();
        makeImmutable();
    }

    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        SortedFieldMap fieldMap = this.fields;
        // An indexed walk over the sorted entries; each MessageBase value is frozen first by its
        // registry schema and then by its own flag, and any other value is left alone.
        for (int index = 0; index < fieldMap.entries.size(); index++) {
            Map.Entry entry = fieldMap.entryAt(index);
            if (entry.getValue() instanceof MessageBase) {
                MessageBase message = (MessageBase) entry.getValue();
                message.getClass();
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                registry.getClass();
                registry.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
        }
        // A map that is not yet frozen but holds any entry, sorted or overflow, stops here: the
        // first key is touched, throwUnmodifiable is called, and the method returns before
        // isImmutable is set.
        if (!fieldMap.isImmutable) {
            if (fieldMap.entries.size() > 0) {
                fieldMap.entryAt(0).getKey().getClass();
                ExceptionThrowers.throwUnmodifiable();
                return;
            }
            Iterator overflowIterator = fieldMap.overflowEntries().iterator();
            if (overflowIterator.hasNext()) {
                ((Map.Entry) overflowIterator.next()).getKey().getClass();
                ExceptionThrowers.throwUnmodifiable();
                return;
            }
        }
        if (!fieldMap.isImmutable) {
            // Empty backing maps become Collections.emptyMap(), and the others are wrapped in
            // unmodifiable views, so writes through either one fail with
            // UnsupportedOperationException.
            fieldMap.map = fieldMap.map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldMap.map);
            fieldMap.extraMap = fieldMap.extraMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldMap.extraMap);
            fieldMap.isImmutable = true;
        }
        this.isImmutable = true;
    }

    @Override
    public final Object clone() {
        // A fresh instance is returned only when the field map has no entries; for the first
        // sorted or overflow entry, the key is checked and throw null raises a
        // NullPointerException.
        ProtoMessage3 copy = new ProtoMessage3();
        SortedFieldMap fieldMap = this.fields;
        if (fieldMap.entries.size() > 0) {
            Map.Entry firstEntry = fieldMap.entryAt(0);
            CanvasPathHelpers.checkKey(firstEntry.getKey());
            firstEntry.getValue();
            throw null;
        }
        Iterator overflowIterator = fieldMap.overflowEntries().iterator();
        if (overflowIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) overflowIterator.next();
            CanvasPathHelpers.checkKey(entry.getKey());
            entry.getValue();
            throw null;
        }
        return copy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProtoMessage3) {
            return this.fields.equals(((ProtoMessage3) o).fields);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    // Serialized size of one field value, tag included.
    public static int computeSize(WireFieldType wrapped, int number, Object value) {
        // GROUP values are framed by a start tag and an end tag, so the tag size counts twice and
        // no length prefix is added.
        int computeTagSize = CodedWriter.tagSize(number);
        if (wrapped == WireFieldType.GROUP) {
            computeTagSize *= 2;
        }
        // Cases follow WireFieldType ordinals and mirror writeTo's switch; fixed-width kinds add
        // 8, 4 or 1 bytes, and the casts still check the boxed type even where only the width
        // matters.
        switch (wrapped.ordinal()) {
            case 0: {
                ((Double) value).getClass();
                Logger logger = CodedWriter.logger;
                return computeTagSize + 8;
            }
            case 1: {
                ((Float) value).getClass();
                Logger logger = CodedWriter.logger;
                return computeTagSize + 4;
            }
            case 2: {
                long longValue = ((Long) value).longValue();
                // Cases 2 and 3 are sized the same way, which matches writeTo writing both with
                // writeInt64.
                return CodedWriter.varint64Size(longValue) + computeTagSize;
            }
            case 3: {
                long longValue2 = ((Long) value).longValue();
                return CodedWriter.varint64Size(longValue2) + computeTagSize;
            }
            case 4: {
                int intValue = ((Integer) value).intValue();
                // The int is widened to long before sizing, so a negative value is sized by its
                // sign-extended 64-bit form.
                return CodedWriter.varint64Size(intValue) + computeTagSize;
            }
            case 5: {
                ((Long) value).getClass();
                Logger logger = CodedWriter.logger;
                return computeTagSize + 8;
            }
            case 6: {
                ((Integer) value).getClass();
                Logger logger = CodedWriter.logger;
                return computeTagSize + 4;
            }
            case 7: {
                ((Boolean) value).getClass();
                Logger logger = CodedWriter.logger;
                return computeTagSize + 1;
            }
            case 8: {
                // A Blob adds its own length prefix here, while a String is sized by utf8Size
                // alone with no separate prefix added.
                if (value instanceof Blob) {
                    Blob blob = (Blob) value;
                    Logger logger = CodedWriter.logger;
                    int blobSize = blob.size();
                    return computeTagSize + CodedWriter.lengthPrefixSize(blobSize) + blobSize;
                }
                String str = (String) value;
                int stringSize = CodedWriter.utf8Size(str);
                return computeTagSize + stringSize;
            }
            case 9: {
                MessageValue nested = (MessageValue) value;
                Logger logger = CodedWriter.logger;
                // Case 9 adds no length prefix, which matches writeTo's case 9 writing the nested
                // message straight after the tag.
                return computeTagSize + ((MessageBase) nested).serializedSize(null);
            }
            case 10: {
                MessageValue nested = (MessageValue) value;
                Logger logger = CodedWriter.logger;
                int serializedSize = ((MessageBase) nested).serializedSize(null);
                // Length-delimited message: a prefix sized from serializedSize plus the body,
                // which matches the writeUInt32 prefix that writeTo emits for case 10.
                return computeTagSize + CodedWriter.lengthPrefixSize(serializedSize) + serializedSize;
            }
            case 11: {
                if (value instanceof Blob) {
                    Blob blob = (Blob) value;
                    Logger logger = CodedWriter.logger;
                    int blobSize = blob.size();
                    return computeTagSize + CodedWriter.lengthPrefixSize(blobSize) + blobSize;
                }
                byte[] byteArray = (byte[]) value;
                Logger logger = CodedWriter.logger;
                int arraySize = byteArray.length;
                return computeTagSize + CodedWriter.lengthPrefixSize(arraySize) + arraySize;
            }
            case 12: {
                int intValue2 = ((Integer) value).intValue();
                // Case 12 is sized with lengthPrefixSize rather than varint64Size, which matches
                // writeTo's writeUInt32 for this case.
                return CodedWriter.lengthPrefixSize(intValue2) + computeTagSize;
            }
            case 13: {
                int intValue3 = ((Integer) value).intValue();
                return CodedWriter.varint64Size(intValue3) + computeTagSize;
            }
            case 14: {
                ((Integer) value).getClass();
                Logger logger = CodedWriter.logger;
                return computeTagSize + 4;
            }
            case 15: {
                ((Long) value).getClass();
                Logger logger = CodedWriter.logger;
                return computeTagSize + 8;
            }
            case 16: {
                int intValue4 = ((Integer) value).intValue();
                // ZigZag mapping: -1 becomes 1, 1 becomes 2 and -2 becomes 3, so small negatives
                // stay short, and writeTo applies the same formula.
                return CodedWriter.lengthPrefixSize((intValue4 >> 31) ^ (intValue4 << 1)) + computeTagSize;
            }
            case 17: {
                long longValue3 = ((Long) value).longValue();
                // This is the 64-bit form of the same ZigZag mapping, with the sign spread by a
                // shift of 63.
                return CodedWriter.varint64Size((longValue3 << 1) ^ (longValue3 >> 63)) + computeTagSize;
            }
            default:
                // Reached only for an ordinal outside 0 to 17; if fail returns, only the tag size
                // is reported.
                Preconditions2.fail("There is no way to get here, but the compiler thinks otherwise.");
                return computeTagSize;
        }
    }

    // Writes the tag and value of one field.
    public static void writeTo(CodedWriter pointer, WireFieldType wrapped, int number, Object value) {
        // A group writes a start tag with wire type 3, the nested body, then an end tag with wire
        // type 4 on the same field number, with no length.
        if (wrapped == WireFieldType.GROUP) {
            MessageValue group = (MessageValue) value;
            pointer.writeTag(number, 3);
            ((MessageBase) group).writeTo(pointer);
            pointer.writeTag(number, 4);
            return;
        }
        // Every other kind writes the tag with its own wireType first, so the cases below write
        // only the payload.
        pointer.writeTag(number, wrapped.wireType);
        switch (wrapped.ordinal()) {
            case 0:
                double doubleValue = ((Double) value).doubleValue();
                // Raw bits keep NaN payloads unchanged, unlike doubleToLongBits, which collapses
                // every NaN to one form.
                long doubleToRawLongBits = Double.doubleToRawLongBits(doubleValue);
                pointer.writeFixed64(doubleToRawLongBits);
                return;
            case 1:
                float floatValue = ((Float) value).floatValue();
                int floatToRawIntBits = Float.floatToRawIntBits(floatValue);
                pointer.writeFixed32(floatToRawIntBits);
                return;
            case 2:
                long longValue = ((Long) value).longValue();
                pointer.writeInt64(longValue);
                return;
            case 3:
                long longValue2 = ((Long) value).longValue();
                pointer.writeInt64(longValue2);
                return;
            case 4:
                int intValue = ((Integer) value).intValue();
                pointer.writeInt32(intValue);
                return;
            case 5:
                long longValue3 = ((Long) value).longValue();
                pointer.writeFixed64(longValue3);
                return;
            case 6:
                int intValue2 = ((Integer) value).intValue();
                pointer.writeFixed32(intValue2);
                return;
            case 7:
                boolean booleanValue = ((Boolean) value).booleanValue();
                // A boolean takes a single byte, 1 or 0, which matches the one byte that
                // computeSize counts.
                pointer.writeByte((byte) (booleanValue ? 1 : 0));
                return;
            case 8:
                if (value instanceof Blob) {
                    pointer.writeBytes((Blob) value);
                    return;
                }
                String str = (String) value;
                pointer.writeString(str);
                return;
            case 9:
                MessageValue nested = (MessageValue) value;
                ((MessageBase) nested).writeTo(pointer);
                return;
            case 10:
                MessageValue lengthPrefixed = (MessageValue) value;
                MessageValue lengthPrefixedCopy = lengthPrefixed;
                // The length has to be known before the body is written, so serializedSize is
                // computed first, matching the size computeSize uses for case 10.
                pointer.writeUInt32(((MessageBase) lengthPrefixed).serializedSize(null));
                ((MessageBase) lengthPrefixedCopy).writeTo(pointer);
                return;
            case 11:
                if (value instanceof Blob) {
                    pointer.writeBytes((Blob) value);
                    return;
                }
                byte[] byteArray = (byte[]) value;
                int length = byteArray.length;
                // A raw array gets an explicit length varint followed by all of its bytes, while a
                // Blob goes through writeBytes.
                pointer.writeUInt32(length);
                pointer.writeRawBytes(byteArray, 0, length);
                return;
            case 12:
                int intValue3 = ((Integer) value).intValue();
                pointer.writeUInt32(intValue3);
                return;
            case 13:
                int intValue4 = ((Integer) value).intValue();
                pointer.writeInt32(intValue4);
                return;
            case 14:
                int intValue5 = ((Integer) value).intValue();
                pointer.writeFixed32(intValue5);
                return;
            case 15:
                long longValue4 = ((Long) value).longValue();
                pointer.writeFixed64(longValue4);
                return;
            case 16:
                int intValue6 = ((Integer) value).intValue();
                // Uses the same ZigZag formula as computeSize: -3 becomes 5 and 2 becomes 4.
                pointer.writeUInt32((intValue6 >> 31) ^ (intValue6 << 1));
                return;
            case 17:
                long longValue5 = ((Long) value).longValue();
                pointer.writeInt64((longValue5 >> 63) ^ (longValue5 << 1));
                return;
            default:
                return;
        }
    }

    static {
        // Class loading builds one instance through the marker constructor and discards it, so
        // that constructor's makeImmutable path runs once at load time.
        new ProtoMessage3(0);
    }

    /**
     * Leaves the field map mutable; clone builds its copies with this constructor.
     */
    public ProtoMessage3() {
        this.fields = SortedFieldMap.create();
    }
}
