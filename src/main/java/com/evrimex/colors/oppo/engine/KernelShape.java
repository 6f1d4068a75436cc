/*
 * Immutable width and height pair for a filter kernel, with value-based equals, hashCode and
 * toString. The constructor rejects any even dimension, so every instance has odd width and
 * height; negative odd values pass because -3 % 2 is -1.
 */
package com.evrimex.colors.oppo.engine;

public final class KernelShape {
    public final int height;
    public final int width;

    public KernelShape(int i, int i2) {
        this.width = i;
        this.height = i2;
        // Width is checked before height; either way construction ends in an exception, since
        // throw null follows checkArgument, so a 4 by 3 shape never exists.
        if (i % 2 == 0) {
            ArgumentChecks.checkArgument("Kernel shape must be always odd");
            throw null;
        } else if (i2 % 2 == 0) {
            ArgumentChecks.checkArgument("Kernel shape must be always odd");
            throw null;
        }
    }

    private static String constructor_(int i, int i2) {
        return "KernelShape(width=" + i + ", height=" + i2 + ')';
    }

    private static boolean equals_(KernelShape kernelShape, Object obj) {
        if (kernelShape == obj) {
            return true;
        }
        if (!(obj instanceof KernelShape)) {
            return false;
        }
        KernelShape kernelShape2 = (KernelShape) obj;
        if (kernelShape.width != kernelShape2.width) {
            return false;
        }
        return kernelShape.height == kernelShape2.height;
    }

    private static int hashCode_(int i, int i2) {
        // Width times 31 plus height; a 3 by 5 kernel hashes to 98.
        return Integer.hashCode(i2) + (Integer.hashCode(i) * 31);
    }

    public final boolean equals(Object obj) {
        return equals_(this, obj);
    }

    public final int hashCode() {
        return hashCode_(this.width, this.height);
    }

    public final String toString() {
        // Yields text such as KernelShape(width=3, height=5).
        return constructor_(this.width, this.height);
    }
}
