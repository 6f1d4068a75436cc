/*
 * Decodes tagged values from a BitWriter's byte buffer, advancing its position as it reads.
 * readValue dispatches on a type tag. Maps and lists recurse by reading one tag byte per element
 * and calling readValue again. Strings are length-prefixed and built directly from the buffer.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ValueReader extends ReaderBase {
    public long longValue;
    public long[] longsA;
    public long[] longsB;

    public ValueReader(Object obj) {
        super(obj);
    }

    /**
     * Tag 0 is a double from raw long bits and tag 1 a boolean, true only for byte 1. Tag 2 is a
     * string, 3 a map ended by tag 9, 8 a counted map, 10 a counted list and 11 a date. Any other
     * tag yields null.
     */
    public static Serializable readValue(int i, BitWriter bitWriter) {
        if (i == 0) {
            return Double.valueOf(Double.longBitsToDouble(bitWriter.readLong()));
        }
        if (i == 1) {
            boolean z = true;
            if (bitWriter.readByte() != 1) {
                z = false;
            }
            return Boolean.valueOf(z);
        }
        if (i == 2) {
            int length = bitWriter.readLength();
            int i2 = bitWriter.position;
            bitWriter.skip(length);
            // A String built without a charset decodes with the platform default.
            return new String(bitWriter.data, i2, length);
        }
        if (i != 3) {
            if (i == 8) {
                return readMap(bitWriter);
            }
            if (i == 10) {
                int count = bitWriter.readInt();
                ArrayList arrayList = new ArrayList(count);
                for (int i3 = 0; i3 < count; i3++) {
                    Serializable readValue = readValue(bitWriter.readByte(), bitWriter);
                    // Elements with unknown tags come back null and are dropped, so the list can
                    // be shorter than count.
                    if (readValue != null) {
                        arrayList.add(readValue);
                    }
                }
                return arrayList;
            }
            if (i != 11) {
                return null;
            }
            // The stored double is treated as epoch milliseconds and truncated, so 1500.9 becomes
            // 1500; two trailing bytes are then skipped.
            Date date = new Date((long) Double.longBitsToDouble(bitWriter.readLong()));
            bitWriter.skip(2);
            return date;
        }
        HashMap hashMap = new HashMap();
        while (true) {
            String readString = readString(bitWriter);
            int type = bitWriter.readByte();
            // Each entry reads its key before its tag, so the terminating tag 9 follows a key
            // string that is discarded.
            if (type == 9) {
                return hashMap;
            }
            Serializable readValue2 = readValue(type, bitWriter);
            if (readValue2 != null) {
                hashMap.put(readString, readValue2);
            }
        }
    }

    public static HashMap readMap(BitWriter bitWriter) {
        int count = bitWriter.readInt();
        HashMap hashMap = new HashMap(count);
        for (int i = 0; i < count; i++) {
            String readString = readString(bitWriter);
            Serializable readValue = readValue(bitWriter.readByte(), bitWriter);
            // As in lists, entries whose value is null are left out, so the map can hold fewer
            // than count keys.
            if (readValue != null) {
                hashMap.put(readString, readValue);
            }
        }
        return hashMap;
    }

    public static String readString(BitWriter bitWriter) {
        int length = bitWriter.readLength();
        int i = bitWriter.position;
        bitWriter.skip(length);
        return new String(bitWriter.data, i, length);
    }
}
