/*
 * Immutable value of a horizontal scale and skew, with IDENTITY as scale 1 and skew 0. equals
 * compares both fields with float ==, so 0.0 equals -0.0, and a NaN field makes two separate
 * instances unequal.
 */
package com.evrimex.colors.oppo.engine;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY;
    public static final TextGeometricTransformCompanion Companion = new TextGeometricTransformCompanion();
    public final float scaleX;
    public final float skewX;

    static {
        TextGeometricTransform textGeometricTransformCompanion = new TextGeometricTransform(1.0f, 0.0f);
        IDENTITY = textGeometricTransformCompanion;
    }

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransformCompanion = (TextGeometricTransform) other;
        return this.scaleX == textGeometricTransformCompanion.scaleX && this.skewX == textGeometricTransformCompanion.skewX;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // scaleX's hash times 31 plus skewX's, in wrapping int math; for IDENTITY, 1065353216 * 31
        // + 0 wraps to -1333788672.
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    public final String toString() {
        return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ")";
    }
}
