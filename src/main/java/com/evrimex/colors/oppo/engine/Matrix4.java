/*
 * Builds and applies 4×4 float matrices stored as flat 16-entry arrays. A point (x, y) maps to
 * x·m[0] + y·m[4] + m[12] and x·m[1] + y·m[5] + m[13], and both are then divided by w = x·m[3] +
 * y·m[7] + m[15]. The static helpers work directly on raw arrays: some start a matrix, some
 * compose rotation, scale, translation or another matrix into it in place, and the rest push
 * points and rectangles through it. Each static helper that takes an array does nothing, or
 * returns its input unchanged, when an array has fewer than 16 entries. Entries 2, 6, 8–11 and 14
 * never affect the point and rectangle results.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class Matrix4 {
    public static final EmptyParticleHolder Companion = new EmptyParticleHolder();
    /**
     * The constructor stores the caller's array itself, so later writes to that array show through
     * this object.
     */
    public final float[] values;

    public Matrix4(float[] values) {
        this.values = values;
    }

    /**
     * Allocates a new array on every call, so mutating the result never touches another caller's
     * matrix.
     */
    public static float[] identity() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    /**
     * x travels as raw float bits in the high 32 bits of point and y in the low 32 bits, and the
     * result is packed the same way. Example: with the identity, w is 1 and (3, 4) comes back
     * unchanged; after scaleXY(m, 2, 3) it becomes (6, 12).
     */
    public static final long transformPoint(long point, float[] matrix) {
        if (matrix.length < 16) {
            return point;
        }
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        // The int casts keep only 32 bits each, so sign extension from the shift has no effect.
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
        // For an affine matrix (m03 = m13 = 0, m33 = 1) this reciprocal is 1 and the perspective
        // divide changes nothing.
        float inverseW = 1.0f / (m13 * y + m03 * x + m33);
        // A non-finite perspective divisor collapses the point to zero
        if ((Float.floatToRawIntBits(inverseW) & 0x7fffffff) >= 2139095040) {
            inverseW = 0.0f;
        }
        float transformedY = (m11 * y + m01 * x + m31) * inverseW;
        // The mask keeps a negative y' from sign-extending over the x' half.
        return (long) Float.floatToRawIntBits((m10 * y + m00 * x + m30) * inverseW) << 32
                | Float.floatToRawIntBits(transformedY) & 0xffffffffL;
    }

    /**
     * Maps all four corners and returns their axis-aligned bounding box, so a rotated rectangle
     * grows to enclose its turned corners. Example: after scaleXY(identity, 2, 3), rect (1, 1, 4,
     * 5) becomes (2, 3, 8, 15). Short arrays return the same rect object.
     */
    public static final FloatRect2 transformRect(float[] matrix, FloatRect2 rect) {
        if (matrix.length < 16) {
            return rect;
        }
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        // Products that two corners share are computed once; each edge value appears in two
        // corners.
        float m03Left = m03 * left;
        float m13Top = m13 * top;
        // Corner 0 is (left, top). Each corner gets its own reciprocal w and the same non-finite
        // test as transformPoint, so a corner with a zero divisor lands at the origin when its
        // numerators are finite.
        float inverseW0 = 1.0f / (m03Left + m13Top + m33);
        // Stays zero unless the fourth reciprocal proves finite, which is the same rule as the
        // other corners with the test inverted.
        float inverseW3 = 0.0f;
        if ((Float.floatToRawIntBits(inverseW0) & 0x7fffffff) >= 2139095040) {
            inverseW0 = 0.0f;
        }
        float m00Left = m00 * left;
        float m10Top = m10 * top;
        float x0 = (m00Left + m10Top + m30) * inverseW0;
        float m01Left = left * m01;
        float m11Top = top * m11;
        float y0 = inverseW0 * (m01Left + m11Top + m31);
        float m13Bottom = m13 * bottom;
        // Corner 1 is (left, bottom).
        float inverseW1 = 1.0f / (m03Left + m13Bottom + m33);
        if ((Float.floatToRawIntBits(inverseW1) & 0x7fffffff) >= 2139095040) {
            inverseW1 = 0.0f;
        }
        float m10Bottom = m10 * bottom;
        float x1 = (m00Left + m10Bottom + m30) * inverseW1;
        float m11Bottom = m11 * bottom;
        float y1 = (m01Left + m11Bottom + m31) * inverseW1;
        float m03Right = m03 * right;
        // Corner 2 is (right, top).
        float inverseW2 = 1.0f / (m13Top + m03Right + m33);
        if ((Float.floatToRawIntBits(inverseW2) & 0x7fffffff) >= 2139095040) {
            inverseW2 = 0.0f;
        }
        float m00Right = m00 * right;
        float x2 = (m00Right + m10Top + m30) * inverseW2;
        float m01Right = m01 * right;
        float y2 = (m11Top + m01Right + m31) * inverseW2;
        // Corner 3 is (right, bottom).
        float inverseW3Raw = 1.0f / (m03Right + m13Bottom + m33);
        if ((Float.floatToRawIntBits(inverseW3Raw) & 0x7fffffff) < 2139095040) {
            inverseW3 = inverseW3Raw;
        }
        float x3 = (m00Right + m10Bottom + m30) * inverseW3;
        float y3 = (m01Right + m11Bottom + m31) * inverseW3;
        // Any corner can be the extreme on either axis after a rotation or negative scale, so min
        // and max run over all four; for finite inputs this keeps left ≤ right and top ≤ bottom.
        return new FloatRect2(Math.min(x0, Math.min(x1, Math.min(x2, x3))),
                Math.min(y0, Math.min(y1, Math.min(y2, y3))), Math.max(x0, Math.max(x1, Math.max(x2, x3))),
                Math.max(y0, Math.max(y1, Math.max(y2, y3))));
    }

    /**
     * Same corner mapping and bounding box as transformRect, written back into mutableRect. All
     * four edges are read into locals first, so overwriting left cannot change the corners used to
     * compute right.
     */
    public static final void transformRectInPlace(float[] matrix, MutableRect mutableRect) {
        if (matrix.length < 16) {
            return;
        }
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        float left = mutableRect.left;
        float top = mutableRect.top;
        float right = mutableRect.right;
        float bottom = mutableRect.bottom;
        float m03Left = m03 * left;
        float m13Top = m13 * top;
        float inverseW0 = 1.0f / (m03Left + m13Top + m33);
        float inverseW3 = 0.0f;
        if ((Float.floatToRawIntBits(inverseW0) & 0x7fffffff) >= 2139095040) {
            inverseW0 = 0.0f;
        }
        float m00Left = m00 * left;
        float m10Top = m10 * top;
        float x0 = (m00Left + m10Top + m30) * inverseW0;
        float m01Left = left * m01;
        float m11Top = top * m11;
        float y0 = (m01Left + m11Top + m31) * inverseW0;
        float m13Bottom = m13 * bottom;
        float inverseW1 = 1.0f / (m03Left + m13Bottom + m33);
        if ((Float.floatToRawIntBits(inverseW1) & 0x7fffffff) >= 2139095040) {
            inverseW1 = 0.0f;
        }
        float m10Bottom = m10 * bottom;
        float x1 = (m00Left + m10Bottom + m30) * inverseW1;
        float m11Bottom = m11 * bottom;
        float y1 = (m01Left + m11Bottom + m31) * inverseW1;
        float m03Right = m03 * right;
        float inverseW2 = 1.0f / (m13Top + m03Right + m33);
        if ((Float.floatToRawIntBits(inverseW2) & 0x7fffffff) >= 2139095040) {
            inverseW2 = 0.0f;
        }
        float m00Right = m00 * right;
        float x2 = (m00Right + m10Top + m30) * inverseW2;
        float m01Right = right * m01;
        float y2 = (m11Top + m01Right + m31) * inverseW2;
        float inverseW3Raw = 1.0f / (m03Right + m13Bottom + m33);
        if ((Float.floatToRawIntBits(inverseW3Raw) & 0x7fffffff) < 2139095040) {
            inverseW3 = inverseW3Raw;
        }
        float x3 = (m00Right + m10Bottom + m30) * inverseW3;
        float y3 = (m01Right + m11Bottom + m31) * inverseW3;
        mutableRect.left = Math.min(x0, Math.min(x1, Math.min(x2, x3)));
        mutableRect.top = Math.min(y0, Math.min(y1, Math.min(y2, y3)));
        mutableRect.right = Math.max(x0, Math.max(x1, Math.max(x2, x3)));
        mutableRect.bottom = Math.max(y0, Math.max(y1, Math.max(y2, y3)));
    }

    /**
     * Resets an existing array in place, unlike identity(), which allocates; entries past index 15
     * of a longer array keep their values.
     */
    public static final void setIdentity(float[] matrix) {
        if (matrix.length < 16) {
            return;
        }
        matrix[0] = 1.0f;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = 0.0f;
        matrix[4] = 0.0f;
        matrix[5] = 1.0f;
        matrix[6] = 0.0f;
        matrix[7] = 0.0f;
        matrix[8] = 0.0f;
        matrix[9] = 0.0f;
        matrix[10] = 1.0f;
        matrix[11] = 0.0f;
        matrix[12] = 0.0f;
        matrix[13] = 0.0f;
        matrix[14] = 0.0f;
        matrix[15] = 1.0f;
    }

    /**
     * Row 0 (entries 0–3) becomes cos·row0 + sin·row1 and row 1 (entries 4–7) becomes cos·row1 −
     * sin·row0, while rows 2 and 3, including translation, are kept. The rotation therefore acts
     * on a point about the origin before the existing transform. Example: on the identity with 90
     * degrees, cos is about 6e-17 rather than 0, and (1, 0) maps to roughly (0, 1).
     */
    public static final void rotateZ(float[] matrix, float degrees) {
        if (matrix.length < 16) {
            return;
        }
        // Converts degrees to radians in double precision; sin and cos are narrowed to float
        // afterwards.
        double radians = degrees * 0.017453292519943295;
        float sin = (float) Math.sin(radians);
        float cos = (float) Math.cos(radians);
        // All eight entries are cached before any write, because each new entry reads from both
        // rows.
        float m00 = matrix[0];
        float m10 = matrix[4];
        float negativeSin = -sin;
        float m01 = matrix[1];
        float m11 = matrix[5];
        float m02 = matrix[2];
        float m12 = matrix[6];
        float m03 = matrix[3];
        float m13 = matrix[7];
        matrix[0] = (sin * m10) + (cos * m00);
        matrix[1] = (sin * m11) + (cos * m01);
        matrix[2] = (sin * m12) + (cos * m02);
        matrix[3] = (sin * m13) + (cos * m03);
        matrix[4] = (m10 * cos) + (m00 * negativeSin);
        matrix[5] = (m11 * cos) + (m01 * negativeSin);
        matrix[6] = (m12 * cos) + (m02 * negativeSin);
        matrix[7] = (cos * m13) + (negativeSin * m03);
    }

    /**
     * Scaling row 0 by scaleX and row 1 by scaleY scales the point before the existing transform,
     * and the translation row (12–15) is left unscaled. Example: identity with (2, 3) maps (1, 1)
     * to (2, 3). Row 2 is multiplied by 1 and so keeps its values.
     */
    public static final void scaleXY(float[] matrix, float scaleX, float scaleY) {
        if (matrix.length < 16) {
            return;
        }
        matrix[0] = matrix[0] * scaleX;
        matrix[1] = matrix[1] * scaleX;
        matrix[2] = matrix[2] * scaleX;
        matrix[3] = matrix[3] * scaleX;
        matrix[4] = matrix[4] * scaleY;
        matrix[5] = matrix[5] * scaleY;
        matrix[6] = matrix[6] * scaleY;
        matrix[7] = matrix[7] * scaleY;
        matrix[8] = matrix[8] * 1.0f;
        matrix[9] = matrix[9] * 1.0f;
        matrix[10] = matrix[10] * 1.0f;
        matrix[11] = matrix[11] * 1.0f;
    }

    /**
     * Bit 0 of mask replaces scaleX with 1, leaving x unscaled; scaleY is always used as given and
     * other bits are ignored.
     */
    public static void scaleXYWithFlag$default(float[] matrix, float scaleX, float scaleY, int mask) {
        scaleXY(matrix, (mask & 1) != 0 ? 1.0f : scaleX, scaleY);
    }

    /**
     * Replaces matrix with the row-major product, r[4i + j] = Σ a[4i + k]·b[4k + j], and never
     * writes other. A point run through the result gets matrix's transform first and then other's.
     * Example: matrix scaled by 2 and other translated by (5, 0) send (1, 0) to (7, 0).
     */
    public static final void multiply(float[] matrix, float[] other) {
        if (matrix.length < 16 || other.length < 16) {
            return;
        }
        float a0 = matrix[0];
        float b0 = other[0];
        float a1 = matrix[1];
        float b4 = other[4];
        float a2 = matrix[2];
        float b8 = other[8];
        float a3 = matrix[3];
        float b12 = other[12];
        // Every result is held in locals and written only at the end, so passing the same array
        // twice yields its square instead of mixing old and new entries.
        float r0 = a3 * b12 + (a2 * b8 + (a1 * b4 + a0 * b0));
        float b1 = other[1];
        float b5 = other[5];
        float b9 = other[9];
        float b13 = other[13];
        float r1 = a3 * b13 + (a2 * b9 + (a1 * b5 + a0 * b1));
        float b2 = other[2];
        float b6 = other[6];
        float b10 = other[10];
        float b14 = other[14];
        float r2 = a3 * b14 + (a2 * b10 + (a1 * b6 + a0 * b2));
        float b3 = other[3];
        float b7 = other[7];
        float b11 = other[11];
        float b15 = other[15];
        float r3 = a3 * b15 + (a2 * b11 + (a1 * b7 + a0 * b3));
        float a4 = matrix[4];
        float a5 = matrix[5];
        float a6 = matrix[6];
        float a7 = matrix[7];
        float r4 = a7 * b12 + (a6 * b8 + (a5 * b4 + a4 * b0));
        float r5 = a7 * b13 + (a6 * b9 + (a5 * b5 + a4 * b1));
        float r6 = a7 * b14 + (a6 * b10 + (a5 * b6 + a4 * b2));
        float r7 = a7 * b15 + (a6 * b11 + (a5 * b7 + a4 * b3));
        float a8 = matrix[8];
        float a9 = matrix[9];
        float a10 = matrix[10];
        float a11 = matrix[11];
        float r8 = a11 * b12 + (a10 * b8 + (a9 * b4 + a8 * b0));
        float r9 = a11 * b13 + (a10 * b9 + (a9 * b5 + a8 * b1));
        float r10 = a11 * b14 + (a10 * b10 + (a9 * b6 + a8 * b2));
        float r11 = a11 * b15 + (a10 * b11 + (a9 * b7 + a8 * b3));
        float a12 = matrix[12];
        float a13 = matrix[13];
        float a14 = matrix[14];
        float a15 = matrix[15];
        float r12 = b12 * a15 + (b8 * a14 + (b4 * a13 + b0 * a12));
        float r13 = b13 * a15 + (b9 * a14 + (b5 * a13 + b1 * a12));
        float r14 = b14 * a15 + (b10 * a14 + (b6 * a13 + b2 * a12));
        float r15 = a15 * b15 + (a14 * b11 + (a13 * b7 + a12 * b3));
        matrix[0] = r0;
        matrix[1] = r1;
        matrix[2] = r2;
        matrix[3] = r3;
        matrix[4] = r4;
        matrix[5] = r5;
        matrix[6] = r6;
        matrix[7] = r7;
        matrix[8] = r8;
        matrix[9] = r9;
        matrix[10] = r10;
        matrix[11] = r11;
        matrix[12] = r12;
        matrix[13] = r13;
        matrix[14] = r14;
        matrix[15] = r15;
    }

    /**
     * Puts a translation by (x, y) in front of the existing transform: row 3 becomes x·row0 +
     * y·row1 + row3, so the offset is itself transformed. Example: on the identity, (5, 7) sets
     * entries 12 and 13 to 5 and 7; if entry 0 were 2, entry 12 would become 10. The z offset is
     * zero, hence the 0 factor on row 2.
     */
    public static final void applyScaleTranslation(float[] matrix, float x, float y) {
        if (matrix.length < 16) {
            return;
        }
        matrix[12] = matrix[8] * 0.0f + (matrix[4] * y + matrix[0] * x) + matrix[12];
        matrix[13] = matrix[9] * 0.0f + (matrix[5] * y + matrix[1] * x) + matrix[13];
        matrix[14] = matrix[10] * 0.0f + (matrix[6] * y + matrix[2] * x) + matrix[14];
        matrix[15] = matrix[11] * 0.0f + (matrix[7] * y + matrix[3] * x) + matrix[15];
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Matrix4) || !Intrinsics.areEqual(this.values, ((Matrix4) obj).values)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    /**
     * Reads indices 0–15 with no length check, so a shorter values array throws
     * ArrayIndexOutOfBoundsException. Entries are appended in index order and the text passes
     * through TextNormalizer.normalize.
     */
    public final String toString() {
        float[] values = this.values;
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v9 = values[9];
        float v10 = values[10];
        float v11 = values[11];
        float v12 = values[12];
        float v13 = values[13];
        float v14 = values[14];
        float v15 = values[15];
        StringBuilder sb = TextBuilders.startWithFloats("", v0, " ", v1, " ");
        TextBuilders.appendFloats(sb, v2, " ", v3, "");
        TextBuilders.appendFloats(sb, v4, " ", v5, " ");
        TextBuilders.appendFloats(sb, v6, " ", v7, "");
        TextBuilders.appendFloats(sb, v8, " ", v9, " ");
        TextBuilders.appendFloats(sb, v10, " ", v11, "");
        TextBuilders.appendFloats(sb, v12, " ", v13, " ");
        return TextNormalizer.normalize(sb.append(v14).append(" ").append(v15).append("").toString());
    }
}
