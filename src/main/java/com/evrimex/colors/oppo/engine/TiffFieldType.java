/*
 * Describes a field type as a one-byte size plus a payload, in one of two forms chosen by the
 * constructor: kind 0 holds a name string, kind 1 an array of BytePair. The fourteen named
 * constants all use the name form, pairing each name with its size, for example DOUBLE with 8 and
 * SSHORT with 2.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;

public final class TiffFieldType {
    public static final TiffFieldType BYTE = new TiffFieldType("BYTE", 1);
    public static final TiffFieldType DOUBLE = new TiffFieldType("DOUBLE", 8);
    public static final TiffFieldType LONG8 = new TiffFieldType("LONG8", 8);
    public static final TiffFieldType SBYTE = new TiffFieldType("SBYTE", 1);
    public static final TiffFieldType SINGLE = new TiffFieldType("SINGLE", 4);
    public static final TiffFieldType SLONG = new TiffFieldType("SLONG", 4);
    public static final TiffFieldType SLONG8 = new TiffFieldType("SLONG8", 8);
    public static final TiffFieldType SRATIONAL = new TiffFieldType("SRATIONAL", 8);
    public static final TiffFieldType SSHORT = new TiffFieldType("SSHORT", 2);
    public static final TiffFieldType STRING = new TiffFieldType("STRING", 1);
    public static final TiffFieldType ULONG = new TiffFieldType("ULONG", 4);
    public static final TiffFieldType UNDEFINED = new TiffFieldType("UNDEFINED", 1);
    public static final TiffFieldType URATIONAL = new TiffFieldType("URATIONAL", 8);
    public static final TiffFieldType USHORT = new TiffFieldType("USHORT", 2);
    public final byte kind;
    public final byte size;
    public final Serializable payload;

    public TiffFieldType(String str, int i) {
        this.kind = 0;
        this.payload = str;
        // The size is narrowed to a byte, so values above 127 wrap; every constant here is 8 or
        // less.
        this.size = (byte) i;
    }

    public TiffFieldType(int i, BytePair[] pairs) {
        this.kind = 1;
        this.size = (byte) i;
        this.payload = pairs;
    }

    public final String toString() {
        // Only the name form prints its name; the pair form falls back to Object's identity text.
        switch (kind) {
            case 0:
                return (String) payload;
            default:
                return super.toString();
        }
    }
}
