/*
 * Immutable value that places an image by x, y, width and height and gives it a shape. Equality
 * and hashing cover all five fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSlot {
    public final float height;
    public final ShapeSpec shape;
    public final float width;
    public final float x;
    public final float y;

    /**
     * The float arguments are, in order, x, y, width and height.
     */
    public ImageSlot(float f, float f2, float f3, float f4, ShapeSpec shapeSpec) {
        this.shape = shapeSpec;
        this.x = f;
        this.y = f2;
        this.width = f3;
        this.height = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSlot)) {
            return false;
        }
        ImageSlot imageSlot = (ImageSlot) obj;
        // Float.compare is used instead of ==, so two NaN values count as equal while 0.0f and
        // -0.0f do not.
        if (Float.compare(this.x, imageSlot.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, imageSlot.y) != 0) {
            return false;
        }
        if (Float.compare(this.width, imageSlot.width) != 0) {
            return false;
        }
        return Float.compare(this.height, imageSlot.height) == 0 && Intrinsics.areEqual(this.shape, imageSlot.shape);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31, starting from x, so slots with the same
        // values in swapped fields still hash differently.
        return this.shape.hashCode() + ((Float.hashCode(this.height) + (Float.hashCode(this.width) + (Float.hashCode(this.y) + Float.hashCode(this.x) * 31) * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        // The output lists the fields in the order x, y, width, height and then shape.
        StringBuilder startFields = TextBuilders.startWithFloats("ImageSlot(x=", this.x, ", y=", this.y, ", width=");
        TextBuilders.appendFloats(startFields, this.width, ", height=", this.height, ", shape=");
        startFields.append(this.shape);
        startFields.append(")");
        return startFields.toString();
    }

    public ImageSlot(float f, float f2, float f3, float f4) {
        // Without a shape argument, the slot gets the shared ShapeDefaults.DEFAULT_SHAPE.
        this(f, f2, f3, f4, ShapeDefaults.DEFAULT_SHAPE);
    }
}
