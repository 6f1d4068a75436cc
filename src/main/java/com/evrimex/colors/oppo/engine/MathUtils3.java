/*
 * Small static helpers: a debug text dump of a type spec and its node chain, a degree-to-radian
 * conversion, and helpers that pack two 32-bit values into one long, with the high half first.
 */
package com.evrimex.colors.oppo.engine;

public abstract class MathUtils3 {
    public static final CoroutineState SUSPENDED = CoroutineMarker.COROUTINE_SUSPENDED;

    public static final String describe(TypeConstructorSpec bb) {
        StringBuilder stringBuilder = new StringBuilder("type: " + bb);
        stringBuilder.append('\n');
        stringBuilder.append("hashCode: " + bb.hashCode());
        stringBuilder.append('\n');
        stringBuilder.append("javaClass: " + bb.getClass().getCanonicalName());
        stringBuilder.append('\n');
        // Walks from rootNode through next until null, adding an fqName line and a class line for
        // each node.
        for (SpecNode point = bb.rootNode(); point != null; point = point.next()) {
            stringBuilder.append("fqName: ".concat(NameFormatter.INSTANCE.formatFqName(point)));
            stringBuilder.append('\n');
            stringBuilder.append("javaClass: " + point.getClass().getCanonicalName());
            stringBuilder.append('\n');
        }
        return stringBuilder.toString();
    }

    public static final float toRadians(float f) {
        // Multiplies by pi over 180, so 180f gives about 3.1415927f.
        return 0.017453292f * f;
    }

    public static final long polarToPacked(EmptyHolder51 holder, float f, float f2) {
        holder.getClass();
        double d = f;
        float fCos = ((float) Math.cos(d)) * f2;
        float fSin = ((float) Math.sin(d)) * f2;
        // The cosine part goes to the high 32 bits and the sine part to the low 32 bits. Masking
        // the low part stops sign extension from overwriting the high half. For angle 0 and radius
        // 2, the result holds the bits of 2.0f and 0.0f.
        return (((long) Float.floatToRawIntBits(fCos)) << 32) | (((long) Float.floatToRawIntBits(fSin)) & 4294967295L);
    }

    // Halves both packed int components and packs the results as float bits.
    public static final long halveComponents(long j) {
        float halfHigh = ((int) (j >> 32)) * 0.5f;
        // For a high int of 10 and a low int of -4, the result holds 5.0f and -2.0f.
        float halfLow = ((int) (j & 4294967295L)) * 0.5f;
        return (4294967295L & ((long) Float.floatToRawIntBits(halfLow))) | (((long) Float.floatToRawIntBits(halfHigh)) << 32);
    }

    public static final float minComponent(long j) {
        // Reads both halves as float bits, not as ints as halveComponents does.
        return Math.min(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
    }
}
