/*
 * Holds the computed geometry of one laid-out slot as an immutable value: its index, position,
 * size, padding, corner radius, display rectangle and shape, with equality, hash and text covering
 * every field.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.RectF;
import kotlin.jvm.internal.Intrinsics;

public final class CalculatedSlot {
    public final float cornerRadius;
    public final RectF displayRect;
    public final int index;
    public final float padding;
    public final Shape shape;
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public CalculatedSlot(int index, float x, float y, float width, float height, float padding, float cornerRadius, RectF displayRect, Shape shape) {
        // Throws NullPointerException before any field is set when shape is null; no other
        // argument is checked this way.
        shape.getClass();
        this.index = index;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        this.displayRect = displayRect;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CalculatedSlot)) {
            return false;
        }
        CalculatedSlot calculatedSlot = (CalculatedSlot) object;
        // Floats are compared with Float.compare, so two NaN values count as equal while 0.0f and
        // -0.0f do not, which matches how Float.hashCode treats them.
        return this.index == calculatedSlot.index && Float.compare(this.x, calculatedSlot.x) == 0 && Float.compare(this.y, calculatedSlot.y) == 0 && Float.compare(this.width, calculatedSlot.width) == 0 && Float.compare(this.height, calculatedSlot.height) == 0 && Float.compare(this.padding, calculatedSlot.padding) == 0 && Float.compare(this.cornerRadius, calculatedSlot.cornerRadius) == 0 && this.displayRect.equals(calculatedSlot.displayRect) && Intrinsics.areEqual(this.shape, calculatedSlot.shape);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, index first and shape last, multiplying the
        // running value by 31 before each addition, so reordering the fields changes the result.
        return this.shape.hashCode() + ((this.displayRect.hashCode() + ((Float.hashCode(this.cornerRadius) + (Float.hashCode(this.padding) + (Float.hashCode(this.height) + (Float.hashCode(this.width) + (Float.hashCode(this.y) + (Float.hashCode(this.x) + Integer.hashCode(this.index) * 31) * 31) * 31) * 31) * 31) * 31) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CalculatedSlot(index=");
        builder.append(this.index);
        builder.append(", x=");
        builder.append(this.x);
        builder.append(", y=");
        // The labels passed to appendFloats keep the same field order as the direct appends before
        // and after them.
        SlotUpdates.appendFloats(builder, this.y, ", width=", this.width, ", height=");
        SlotUpdates.appendFloats(builder, this.height, ", padding=", this.padding, ", cornerRadius=");
        return builder.append(this.cornerRadius).append(", displayRect=").append(this.displayRect).append(", shape=").append(this.shape).append(")").toString();
    }
}
