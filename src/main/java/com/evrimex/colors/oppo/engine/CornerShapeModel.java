/*
 * Holds a shape description made of a style and a size for each of four corners and a style for
 * each of four edges, readable from Android theme attributes. builder resolves the shape
 * appearance style and an optional overlay into a themed context. fromTypedArray then reads a
 * shared corner family and size, lets each corner override them, and fills a ShapeModelBuilder,
 * leaving the edges to the builder. The model answers as stateless for every state set, can test
 * whether it is a uniform round rectangle, and can be copied back into a builder.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class CornerShapeModel implements ShapeSource
{
    public CornerStyle topLeftCorner;
    public CornerStyle topRightCorner;
    public CornerStyle bottomRightCorner;
    public CornerStyle bottomLeftCorner;
    public CornerDimension topLeftSize;
    public CornerDimension topRightSize;
    public CornerDimension bottomRightSize;
    public CornerDimension bottomLeftSize;
    public EdgeStyle topEdge;
    public EdgeStyle rightEdge;
    public EdgeStyle bottomEdge;
    public EdgeStyle leftEdge;

    /**
     * A zero-pixel defaultSize is the last fallback when neither the shared size nor a per-corner
     * size attribute is set. Index 0 of materialShape holds the appearance style and index 1 the
     * overlay, with 0 meaning absent.
     */
    public static ShapeModelBuilder builder(final Context context, final AttributeSet set, final int defStyleAttr, final int defStyleRes) {
        final PixelSize defaultSize = new PixelSize(0.0f);
        final TypedArray attributes = context.obtainStyledAttributes(set, StyleAttrs.materialShape, defStyleAttr, defStyleRes);
        final int shapeAppearance = attributes.getResourceId(0, 0);
        final int shapeAppearanceOverlay = attributes.getResourceId(1, 0);
        // Recycled as soon as both ids are read, because only the ids are used afterwards.
        attributes.recycle();
        final Context themedContext = new ContextThemeWrapper(context, shapeAppearance);
        // The overlay is applied with force true, so its attributes replace those from the
        // appearance style.
        if (shapeAppearanceOverlay != 0) {
            themedContext.getTheme().applyStyle(shapeAppearanceOverlay, true);
        }
        return fromTypedArray(themedContext.obtainStyledAttributes(StyleAttrs.shapeAppearance), defaultSize);
    }

    /**
     * The typed array is recycled in finally even if a read throws, so callers must not touch it
     * after this call. For example, with family 1 and no top-left family, topLeftFamily is 1; a
     * top-left size attribute overrides the shared size for that corner only.
     */
    public static ShapeModelBuilder fromTypedArray(final TypedArray typedArray, final PixelSize defaultSize) {
        try {
            final int family = typedArray.getInt(0, 0);
            final int topLeftFamily = typedArray.getInt(3, family);
            final int topRightFamily = typedArray.getInt(4, family);
            final int bottomRightFamily = typedArray.getInt(2, family);
            final int bottomLeftFamily = typedArray.getInt(1, family);
            final CornerDimension size = readCornerSize(typedArray, 5, defaultSize);
            final CornerDimension topLeftSize = readCornerSize(typedArray, 8, size);
            final CornerDimension topRightSize = readCornerSize(typedArray, 9, size);
            final CornerDimension bottomRightSize = readCornerSize(typedArray, 7, size);
            final CornerDimension bottomLeftSize = readCornerSize(typedArray, 6, size);
            final ShapeModelBuilder builder = new ShapeModelBuilder();
            builder.topLeftCorner = CornerTypeResolver.fromFamily(topLeftFamily);
            builder.topLeftSize = topLeftSize;
            builder.topRightCorner = CornerTypeResolver.fromFamily(topRightFamily);
            builder.topRightSize = topRightSize;
            builder.bottomRightCorner = CornerTypeResolver.fromFamily(bottomRightFamily);
            builder.bottomRightSize = bottomRightSize;
            builder.bottomLeftCorner = CornerTypeResolver.fromFamily(bottomLeftFamily);
            builder.bottomLeftSize = bottomLeftSize;
            return builder;
        }
        finally {
            typedArray.recycle();
        }
    }

    /**
     * Types 5 and 6 are TypedValue.TYPE_DIMENSION and TYPE_FRACTION. A dimension becomes a
     * whole-pixel PixelSize for the current display metrics, and a fraction such as 50% becomes
     * PercentSize(0.5). A missing index or any other type returns defaultValue.
     */
    public static CornerDimension readCornerSize(final TypedArray typedArray, final int index, final CornerDimension defaultValue) {
        final TypedValue peekValue = typedArray.peekValue(index);
        if (peekValue != null) {
            final int type = peekValue.type;
            if (type == 5) {
                return new PixelSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            if (type == 6) {
                return new PercentSize(peekValue.getFraction(1.0f, 1.0f));
            }
        }
        return defaultValue;
    }

    @Override
    public final CornerShapeModel forState(final int[] stateSet) {
        return this;
    }

    @Override
    public final CornerShapeModel getDefaultShape() {
        return this;
    }

    @Override
    public final boolean isStateful() {
        return false;
    }

    /**
     * Returns true only when every edge is exactly EdgeStyle (not a subclass), all four sizes
     * resolve to the identical float at these bounds, and all four corners are SemicircleShape.
     * Sizes are compared at the given bounds because a PercentSize can resolve differently for
     * other bounds.
     */
    public final boolean isRoundRect(final RectF bounds) {
        final boolean plainEdges = this.leftEdge.getClass().equals(EdgeStyle.class) && this.rightEdge.getClass().equals(EdgeStyle.class) && this.topEdge.getClass().equals(EdgeStyle.class) && this.bottomEdge.getClass().equals(EdgeStyle.class);
        final float size = this.topLeftSize.getSize(bounds);
        final boolean sameSizes = this.topRightSize.getSize(bounds) == size && this.bottomLeftSize.getSize(bounds) == size && this.bottomRightSize.getSize(bounds) == size;
        return plainEdges && sameSizes && this.topRightCorner instanceof SemicircleShape && this.topLeftCorner instanceof SemicircleShape && this.bottomRightCorner instanceof SemicircleShape && this.bottomLeftCorner instanceof SemicircleShape;
    }

    /**
     * Copies field references only, so the corner and edge objects are shared between this model
     * and the new builder.
     */
    public final ShapeModelBuilder toBuilder() {
        final ShapeModelBuilder builder = new ShapeModelBuilder(0);
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftSize = this.topLeftSize;
        builder.topRightSize = this.topRightSize;
        builder.bottomRightSize = this.bottomRightSize;
        builder.bottomLeftSize = this.bottomLeftSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }

    @Override
    public final String toString() {
        // Lists only the four sizes, clockwise from top left; corner styles and edges are left
        // out.
        return "[" + this.topLeftSize + ", " + this.topRightSize + ", " + this.bottomRightSize + ", " + this.bottomLeftSize + "]";
    }
}
